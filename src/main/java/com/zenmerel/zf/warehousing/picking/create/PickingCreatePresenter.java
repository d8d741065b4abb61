/*
 * Sends picking-receipt requests to ReceiptService and passes each result to PickingCreateView:
 * loadReceipt fetches one receipt with its related objects, submitPicking updates an existing
 * receipt by uuid, and createPicking posts a new one. Each request runs on the RxJava io scheduler
 * and calls back on the Android main thread, so view methods are only touched on the UI thread.
 * Every subscription goes into one shared CompositeDisposable, which release() clears. The
 * package-private fields are filled from outside after construction, so api and view must be set
 * before any request method is called.
 */
package com.zenmerel.zf.warehousing.picking.create;

import com.google.gson.JsonObject;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.PickingReceiptBean;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ImageUploader;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.UniqueCodeService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.zenmerel.zf.util.HttpUtils;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class PickingCreatePresenter {


    PickingCreateView view;

    UniqueCodeService repository;
    ImageUploader imageUploader;
    LoginUser user;
    ReceiptService api;
    com.google.gson.Gson gson;
    DaoSession daoSession;


    /**
     * Shared by all three request methods through their onSubscribe callbacks.
     */
    private final CompositeDisposable disposables;
    /**
     * Built once from three relation keys and passed with every loadReceipt call, so the receipt
     * comes back together with its warehouse, department and detail entries.
     */
    private String fields;

    PickingCreatePresenter() {
        // related objects requested together with the receipt
        CacheKeyBuilder cacheKeyBuilder = new CacheKeyBuilder();
        cacheKeyBuilder.add("warehouse_obj");
        cacheKeyBuilder.add("department_obj");
        cacheKeyBuilder.add("picking_detail_set");
        fields = cacheKeyBuilder.build();
        disposables = new CompositeDisposable();
    }


    /**
     * Cancels the subscriptions held in disposables.
     */
    public void release() {
        // clear() disposes every pending request so no callback reaches a view that is gone, and
        // unlike dispose() it leaves the container usable if more requests are made afterwards.
        disposables.clear();
    }


    public void loadReceipt(String uuid) {
        api.getPickingReceipt(uuid, fields)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PickingReceiptBean>() {
                    @Override
                    public void onNext(PickingReceiptBean bean) {
                        // Only the success path reaches the view here; no tip dialog is dismissed
                        // on either path of this load.
                        view.showDetail(bean);
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here is what lets release() cancel an
                        // in-flight load.
                        disposables.add(d);
                    }
                });
    }


    public void submitPicking(String uuid, HashMap<String, Object> data) {
        // The map is turned into a request body by HttpUtils. On success the tip dialog closes
        // before onSubmitSuccess, and on failure it closes before the error text is shown.
        api.updatePickingReceipt(uuid, HttpUtils.toRequestBody(data))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<JsonObject>() {
                    @Override
                    public void onNext(JsonObject o) {
                        view.dismissTipDialog();
                        view.onSubmitSuccess();
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.dismissTipDialog();
                        view.showToast(error.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }


    public void createPicking(HashMap<String, Object> data) {
        // Same flow as submitPicking but without a uuid, so the server receives a new receipt
        // rather than an update.
        api.createPickingReceipt(HttpUtils.toRequestBody(data))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<JsonObject>() {
                    @Override
                    public void onNext(JsonObject o) {
                        view.dismissTipDialog();
                        view.onSubmitSuccess();
                    }

                    @Override
                    protected void onError(HttpError error) {
                        // On failure the toast is shown first and the dialog is dismissed second,
                        // the reverse of submitPicking's order.
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

}
