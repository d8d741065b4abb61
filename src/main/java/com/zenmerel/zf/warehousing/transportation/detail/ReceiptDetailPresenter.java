/*
 * Drives the receipt-detail screen's network work: loading one receipt by UUID with a fixed set of
 * related objects expanded, and marking a receipt finished. Both requests run on the IO scheduler
 * and deliver their results on the Android main thread, where they call back into the view. On
 * error, the error content is shown as a toast and the tip dialog is closed. Every subscription is
 * collected in one composite, so release can cancel outstanding calls when the screen is
 * destroyed.
 */
package com.zenmerel.zf.warehousing.transportation.detail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.TransportationReceipt;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.LoginService;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ReceiptDetailPresenter {

    LoginService repository;
    ReceiptService api;
    Gson gson;

    DaoSession daoSession;
    ReceiptDetailView view;
    LoginUser loginUser;

    /**
     * release clears this composite rather than disposing it, so the same presenter can still
     * subscribe afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    ReceiptDetailPresenter() {
    }


    /**
     * Has no effect; it is called from the fragment's onStart.
     */
    public void start() {

    }

    /**
     * Success does not show the receipt directly. The view's onSubmitSuccess reloads it, and that
     * reload is what closes the loading tip.
     */
    public void submitReceipt(String mUuid) {
        api.finishTransportReceipt(mUuid)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<JsonObject>() {
                    @Override
                    public void onNext(JsonObject response) {

                        view.onSubmitSuccess();
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is added to disposables. release() disposes them.
                        disposables.add(d);
                    }
                });
    }

    public void loadReceipt(String mUuid) {
        // image_set, warehouse_obj, storage_area_obj,
        // transport_detail_set, transport_mean_obj, device_trace_obj

        CacheKeyBuilder stringBuilder = new CacheKeyBuilder();
        // The six names are collected into one expand value, which is sent with the request for
        // the receipt's related objects.
        stringBuilder.add("warehouse_obj");
        stringBuilder.add("storage_area_obj");
        stringBuilder.add("image_set");
        stringBuilder.add("transport_detail_set");
        stringBuilder.add("transport_mean_obj");
        stringBuilder.add("device_trace_obj");

        String detailExpand = stringBuilder.build();
        api.getTransportReceipt(mUuid, detailExpand)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<TransportationReceipt>() {
                    @Override
                    public void onNext(TransportationReceipt response) {

                        view.showReceipt(response);
                    }

                    // A failed load toasts and dismisses any loading tip.
                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }
                });
    }

    /**
     * Cancels every outstanding request so that no callback reaches a destroyed view.
     */
    public void release() {
        disposables.clear();
    }
}
