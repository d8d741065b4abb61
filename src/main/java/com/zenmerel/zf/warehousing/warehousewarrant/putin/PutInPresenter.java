/*
 * Loads one warehouse entry receipt and submits a quick entering request through ReceiptService,
 * passing the outcomes to a PutInView. Both calls run the request on the RxJava io scheduler and
 * deliver callbacks on the Android main thread. Each subscription is added to one
 * CompositeDisposable, which cleanUp clears. All collaborators are set from outside by
 * PutInPresenterBinder after construction, so neither request method may be called before
 * injection.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.putin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.WarehouseReceiptBean;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.UniqueCodeService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.zenmerel.zf.util.HttpUtils;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class PutInPresenter {
    /**
     * The view, user, services, Gson and DaoSession are filled by PutInPresenterBinder and stay
     * null until PutInComponent has injected this presenter.
     */
    PutInView view;
    LoginUser user;
    ReceiptService apiService;
    UniqueCodeService repository;
    Gson gson;

    DaoSession greenSession;

    private final io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Built once in the constructor and sent with every loadReceipt request.
     */
    private String requestFields;

    PutInPresenter() {
        // Related fields to include when loading a receipt
        CacheKeyBuilder cacheKeyBuilder = new CacheKeyBuilder();
        cacheKeyBuilder.add("warehouse_obj");
        cacheKeyBuilder.add("storage_area_obj");
        cacheKeyBuilder.add("warehouseentry_detail_set");
        requestFields = cacheKeyBuilder.build();
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * Requests the receipt with the given id. On success the bean goes to view.showReceipt, and on
     * failure the error content is shown as a toast.
     */
    public void loadReceipt(String id) {
        apiService.getWarehouseEntryReceipt(id, requestFields).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<WarehouseReceiptBean>() {
                    @Override
                    public void onNext(WarehouseReceiptBean warehouseReceiptBean) {
                        view.showReceipt(warehouseReceiptBean);
                    }

                    @Override
                    protected void onError(HttpError httpError) {
                        view.showToast(httpError.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Sends the parameters as a request body. On success the tip dialog is dismissed before
     * onSubmitSuccess runs. On failure the toast is shown first and then the dialog is dismissed,
     * so the dialog is closed on either outcome.
     */
    public void submit(HashMap<String, Object> parameters) {
        apiService.createQuickEntering(HttpUtils.toRequestBody(parameters))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<JsonObject>() {
                    @Override
                    public void onNext(JsonObject s) {
                        view.dismissTipDialog();
                        view.onSubmitSuccess();
                    }

                    @Override
                    protected void onError(HttpError httpError) {
                        view.showToast(httpError.content);
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }


    /**
     * Disposes the collected subscriptions, so callbacks no longer reach the view after this is
     * called.
     */
    public void cleanUp() {
        // clear disposes the subscriptions but leaves the container usable, so later loadReceipt
        // or submit calls still register theirs.
        disposables.clear();
    }
}
