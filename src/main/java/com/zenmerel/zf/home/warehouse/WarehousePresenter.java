/*
 * Fetches warehouse monitoring parameters from WarehouseService on the RxJava io scheduler. It
 * hands either the result list or the error text to the WarehouseView on the Android main thread.
 * The view and api fields are set from outside through WarehousePresenterInjector, so both must be
 * set before loadData runs. Each subscription is added to one CompositeDisposable, which stop
 * empties.
 */
package com.zenmerel.zf.home.warehouse;

import com.zenmerel.zf.data.WarehouseMonitoringParam;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.WarehouseService;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class WarehousePresenter {

    WarehouseView view;

    WarehouseService api;

    private CompositeDisposable disposables = new CompositeDisposable();

    WarehousePresenter() {
    }

    public void loadData() {
        api.listAppWarningParams(10, 0, "~all")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<WarehouseMonitoringParam.Result>() {
                    @Override
                    public void onNext(WarehouseMonitoringParam.Result result) {
                        view.showWarehouses(result.results);
                    }

                    @Override
                    protected void onError(HttpError e) {
                        view.showToast(e.content);
                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {
                        disposables.add(subscription);
                    }
                });
    }

    public void stop() {
        // It uses clear rather than dispose, so a later loadData can still add its new
        // subscription to the same container.
        disposables.clear();
    }

    public void onPageSelected(int position) {

    }
}
