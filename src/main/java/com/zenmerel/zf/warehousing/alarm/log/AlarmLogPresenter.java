/*
 * Loads pages of warehouse alarm logs from WarehouseService off the main thread and delivers them
 * to AlarmLogView on the main thread. Offset zero replaces the list and any other offset appends.
 * Every subscription is tracked so that release can cancel it.
 */
package com.zenmerel.zf.warehousing.alarm.log;

import com.zenmerel.zf.data.WarehouseAlarmLogBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.WarehouseService;
import com.telladex.xm.net.HttpError;

public class AlarmLogPresenter {
    WarehouseService repository;
    AlarmLogView view;

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Stays null until setWarehouseId is called and is passed to listAlarmLogs as is.
     */
    private Long warehouseId;

    AlarmLogPresenter() {

    }

    public void loadLogs(int limit, int offset) {
        repository
                .listAlarmLogs(limit, offset, null, warehouseId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<WarehouseAlarmLogBean.Result>() {
                    @Override
                    public void onNext(WarehouseAlarmLogBean.Result result) {
                        // The offset is captured from the call, so a first page or a refresh
                        // replaces the list and later pages append.
                        if (offset == 0) {
                            view.showLogs(result.results);
                        } else {
                            view.appendLogs(result.results);
                        }
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                        // A failure leaves the list untouched; the error text is shown and reload
                        // is then called on the view.
                        view.reload();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    /**
     * Pages start at 1 with 20 rows each: page 3 gives offset (3 - 1) * 20 = 40, and page 1 gives
     * 0, which replaces the list.
     */
    public void loadPage(int page) {
        loadLogs(20, (page - 1) * 20);
    }

    public void refresh() {
        loadLogs(20, 0);
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * clear disposes the tracked requests but still lets new ones be added afterwards.
     */
    public void release() {
        disposables.clear();
    }
}
