/*
 * Sends the network calls for creating, editing and viewing one declaration receipt, and reports
 * each outcome to a WarehousingDeclareView. Each request is subscribed on the RxJava io scheduler
 * and observed on the Android main thread, so the view callbacks always run on the UI thread.
 * Every subscription goes into one shared CompositeDisposable, and release() clears it to dispose
 * any requests still in flight. The constructor leaves the fields null and
 * DeclareCreatePresenter_MembersInjector is what fills them, so apiService and view must be
 * injected before any load or submit method runs.
 */
package com.zenmerel.zf.warehousing.declare.create;

import com.google.gson.Gson;
import com.zenmerel.zf.data.DeclarationReceiptBean;
import com.zenmerel.zf.data.DeclarationReceiptDetailBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.zenmerel.zf.util.HttpUtils;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeclareCreatePresenter {
    WarehousingDeclareView view;

    LoginUser loginUser;

    ReceiptService apiService;

    Gson gson;

    DaoSession daoSession;

    /**
     * Holds the subscription of every request made by the three methods below. clear() in release
     * disposes them; unlike dispose(), it leaves the container usable, so later calls can still
     * add new subscriptions.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Package-private and empty. DeclareCreatePresenter_Factory.newInstance is the shown way to
     * create one, and every injected field stays null until the members injector runs.
     */
    DeclareCreatePresenter() {
    }

    public void init() {
    }

    /**
     * Fetches one receipt by uuid and hands it to showDeclarationReceipt. The second argument to
     * getDeclarationReceipt is a key built from the single part declaration_receipt_detail_set. On
     * failure the only effect is a toast with the error content.
     */
    public void loadDetail(String uuid) {
        CacheKeyBuilder cacheKeyBuilder = new CacheKeyBuilder();
        cacheKeyBuilder.add("declaration_receipt_detail_set");
        String cacheKey = cacheKeyBuilder.build();

        apiService.getDeclarationReceipt(uuid, cacheKey)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new BaseResponseObserver<DeclarationReceiptBean>() {
                @Override
                public void onNext(DeclarationReceiptBean declarationReceiptBean) {
                    view.showDeclarationReceipt(declarationReceiptBean);
                }

                @Override
                protected void onError(HttpError httpError) {
                    view.showToast(httpError.content);
                }

                // Registering the disposable here, before any result arrives, is what lets
                // release() cancel the request if the screen goes away mid-call.
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    disposables.add(disposable);
                }
            });
    }

    /**
     * Sends the edited header fields and the full detail list for the receipt uuid as one body.
     * HttpUtils.toRequestBody builds that body from a map keyed contact_windows, phone_number,
     * address and declaration_receipt_detail_set. The response object itself is not read.
     */
    public void updateDeclaration(String uuid, String contact, String phone, String address,
                                  List<DeclarationReceiptDetailBean> detailBeans) {
        Map<String, Object> params = new HashMap<>();
        params.put("contact_windows", contact);
        params.put("phone_number", phone);
        params.put("address", address);
        params.put("declaration_receipt_detail_set", detailBeans);

        apiService.updateDeclarationReceipt(uuid, HttpUtils.toRequestBody(params))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new BaseResponseObserver<com.google.gson.JsonObject>() {
                @Override
                public void onNext(com.google.gson.JsonObject jsonObject) {
                    // Both the success and the error path dismiss the tip dialog, so the progress
                    // shown before submitting closes whatever the outcome.
                    view.dismissTipDialog();
                    view.onSubmitSuccess();
                }

                @Override
                protected void onError(HttpError httpError) {
                    view.dismissTipDialog();
                    view.showToast(httpError.content);
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    disposables.add(disposable);
                }
            });
    }

    /**
     * Builds the same body as updateDeclaration but without a uuid and posts it to
     * createDeclarationReceipt. On error the toast is shown before the dialog is dismissed, the
     * reverse of the update path.
     */
    public void createDeclaration(String contact, String phone, String address,
                                  List<DeclarationReceiptDetailBean> detailBeans) {
        Map<String, Object> params = new HashMap<>();
        params.put("contact_windows", contact);
        params.put("phone_number", phone);
        params.put("address", address);
        params.put("declaration_receipt_detail_set", detailBeans);

        apiService.createDeclarationReceipt(HttpUtils.toRequestBody(params))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new BaseResponseObserver<com.google.gson.JsonObject>() {
                @Override
                public void onNext(com.google.gson.JsonObject jsonObject) {
                    view.dismissTipDialog();
                    view.onSubmitSuccess();
                }

                @Override
                protected void onError(HttpError httpError) {
                    view.showToast(httpError.content);
                    view.dismissTipDialog();
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    disposables.add(disposable);
                }
            });
    }

    /**
     * Call this when the view goes away. Requests cleared here deliver no further callbacks, so
     * the view is not touched after that point.
     */
    public void release() {
        disposables.clear();
    }
}
