/*
 * Loads one declaration receipt for a detail screen through ReceiptService and pushes the outcome
 * to WarehousingDeclareDetailView. Both load methods run the request on the RxJava io scheduler
 * and deliver results on the Android main thread. Each registers its subscription in one shared
 * CompositeDisposable, so clear can cancel any request still running. loadDetail chains a cancel
 * call before the fetch; reloadDetail only fetches.
 */
package com.zenmerel.zf.warehousing.declare.detail;

import com.google.gson.Gson;
import com.zenmerel.zf.data.DeclarationReceiptBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class DeclarationDetailPresenter {


    WarehousingDeclareDetailView view;

    private final CompositeDisposable disposables;
    LoginUser user;
    ReceiptService repository;
    DaoSession daoSession;
    Gson gson;
    /**
     * Key built once by CacheKeyBuilder from a fixed label and passed with every
     * getDeclarationReceipt call, so both load methods share it.
     */
    private String cacheData;

    DeclarationDetailPresenter() {
        CacheKeyBuilder keyBuilder = new CacheKeyBuilder();
        keyBuilder.add("declaration_receipt_detail_set");
        cacheData = keyBuilder.build();
        disposables = new CompositeDisposable();
    }


    // Cancels the receipt, then fetches its detail again.
    public void loadDetail(String uuid) {
        // flatMap starts the detail fetch only after the cancel call emits; if the cancel fails,
        // the fetch never runs and onError fires instead.
        repository.cancelDeclarationReceipt(uuid)
                .flatMap(baseResponse -> repository.getDeclarationReceipt(uuid, cacheData))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<DeclarationReceiptBean>() {
                    @Override
                    public void onNext(DeclarationReceiptBean declarationReceiptBean) {
                        // onDeleteSuccess is reported only here, after both calls have succeeded,
                        // and before the refreshed detail is shown.
                        view.onDeleteSuccess();
                        view.showDetail(declarationReceiptBean);
                    }

                    @Override
                    protected void onError(HttpError error) {
                        // A failure of either call, cancel or fetch, ends here with a toast, and
                        // the tip dialog is dismissed.
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

    }

    public void reloadDetail(String uuid) {
        repository.getDeclarationReceipt(uuid, cacheData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<DeclarationReceiptBean>() {
                    @Override
                    public void onNext(DeclarationReceiptBean declarationReceiptBean) {
                        view.showDetail(declarationReceiptBean);
                    }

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
     * Disposes every tracked request; the composite stays usable afterwards, so later loads still
     * work.
     */
    public void clear() {
        disposables.clear();
    }
}
