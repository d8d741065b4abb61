/*
 * Loads one delivery receipt by uuid for the detail screen and hands it to the view. The
 * constructor fixes the expand string once, while repository and view are set afterwards through
 * DeliveryDetailPresenterInjector, so loadDetail needs those setters to have run first. Each
 * request's Disposable joins one CompositeDisposable, which release clears.
 */
package com.zenmerel.zf.warehousing.delivery.detail;

import com.zenmerel.zf.data.DeliveryReceiptBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class DeliveryDetailPresenter {

    ReceiptService repository;
    DaoSession daoSession;
    com.google.gson.Gson gson;
    LoginUser loginUser;

    private final CompositeDisposable disposables;
    private final String expandFields;

    DeliveryDetailView view;

    /**
     * CacheKeyBuilder joins the three related-object names into the expand value sent with every
     * detail request, so warehouse, storage area and detail set are requested together with the
     * receipt.
     */
    DeliveryDetailPresenter() {
        CacheKeyBuilder keyBuilder = new CacheKeyBuilder();
        keyBuilder.add("warehouse_obj");
        keyBuilder.add("storage_area_obj");
        keyBuilder.add("delivery_list_detail_set");
        expandFields = keyBuilder.build();

        disposables = new CompositeDisposable();
    }

    /**
     * Clearing disposes pending requests so their callbacks stop reaching the view, and the
     * composite stays usable for later loads.
     */
    public void release(){
        disposables.clear();
    }


    /**
     * The request runs on the io scheduler and its result arrives on the Android main thread,
     * where the view is touched; a failure shows the error text and closes the tip dialog.
     */
    public void loadDetail(String uuid){
        repository.getDeliveryListReceipt(uuid, expandFields)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<DeliveryReceiptBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(DeliveryReceiptBean deliveryReceiptBean1) {
                        view.showReceipt(deliveryReceiptBean1);
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }
                });

    }

}
