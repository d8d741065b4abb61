/*
 * Loads warehouse monitoring data in pages of 20 from WarehouseService on the io scheduler and
 * hands the results to the view on the Android main thread. Every subscription goes into one
 * CompositeDisposable, so release() can drop all pending requests at once. The view and api must
 * be set before any load call.
 */
package com.zenmerel.zf.household.warehouse;

import com.zenmerel.zf.data.WarehouseMonitoringParam;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.WarehouseService;
import com.telladex.xm.net.HttpError;

public class WarehousePresenter {

    WarehouseListView view;
    WarehouseService api;

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    WarehousePresenter() {
    }

    public void loadWarehouses(int pageSize, final int offset){
        api.listEnvironmentParams(pageSize, offset, "~all")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<WarehouseMonitoringParam.Result>() {
                    @Override
                    public void onNext(WarehouseMonitoringParam.Result warehouseMonitoringResult) {
                        // A zero offset means a first page or a refresh, so the rows replace the
                        // list. Any other offset appends, so page 3, at offset 40, appends.
                        if(offset==0) {
                            view.showList(warehouseMonitoringResult.results);
                        }else{
                            view.appendList(warehouseMonitoringResult.results);
                        }
                    }

                    @Override
                    protected void onError(HttpError he) {
                        // On failure the error content is shown as a toast, and the view is asked
                        // to reload.
                        view.showToast(he.content);
                        view.reload();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    // 每页 20 条
    public void loadPage(int current_page) {
        // Pages count from 1: page 1 maps to offset 0 and page 2 to offset 20.
        loadWarehouses(20, (current_page-1)*20);
    }

    public void refresh() {
        loadWarehouses(20, 0);
    }

    public void release() {
        disposables.clear();
    }
}
