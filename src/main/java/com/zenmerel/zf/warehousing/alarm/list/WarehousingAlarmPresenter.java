/*
 * Turns page numbers into page-size and offset requests to the warehouse service, using the
 * inventory-warning call when the inventory flag is set. Results are delivered on the main thread.
 * The offset decides whether the view replaces or extends its list. An error shows a toast and
 * asks the view to reload. Subscriptions are collected so that release can cancel them together.
 */
package com.zenmerel.zf.warehousing.alarm.list;

import com.zenmerel.zf.data.WarehouseMonitoringParam;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.WarehouseService;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads monitoring parameters (or only those with an inventory warning) in pages of 20 and passes
 * the results to the view.
 */
public class WarehousingAlarmPresenter {
    WarehousingAlarmView view;
    WarehouseService service;
    /**
     * Set by the fragment after injection and read on each request, not when the presenter is
     * built.
     */
    boolean inventory;
    private CompositeDisposable disposables = new CompositeDisposable();

    WarehousingAlarmPresenter() {
    }

    /**
     * Pages start at 1: page 1 gives offset 0, page 3 gives offset 40.
     */
    public void loadPage(int page) {
        requestList(20, (page - 1) * 20);
    }

    public void refresh() {
        // Same as loadPage(1): size 20 at offset 0, so the view's list is replaced.
        requestList(20, 0);
    }

    public void requestList(final int pageSize, final int offset) {
        (inventory ? service.listMonitoringParamsInventory(pageSize, offset, "~all", null)
                : service.listMonitoringParams(pageSize, offset, "~all", null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<WarehouseMonitoringParam.Result>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(WarehouseMonitoringParam.Result result) {
                        // Offset 0 means a refresh or first page, so the list is replaced.
                        if (offset == 0) {
                            view.showItems(result.results);
                        } else {
                            view.appendItems(result.results);
                        }
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                        view.reload();
                    }
                });
    }

    public void release() {
        disposables.clear();
    }
}
