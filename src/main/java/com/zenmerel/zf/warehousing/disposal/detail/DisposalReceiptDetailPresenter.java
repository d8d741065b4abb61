package com.zenmerel.zf.warehousing.disposal.detail;

import com.zenmerel.zf.data.DisposalReceiptBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one disposal receipt, with its material rows and images, and passes it to the view on the
 * main thread.
 */
public class DisposalReceiptDetailPresenter {

    ReceiptService api;
    DisposalReceiptDetailView view;

    private final CompositeDisposable disposables = new CompositeDisposable();

    DisposalReceiptDetailPresenter() {
    }

    public void loadReceipt(String uuid) {
        CacheKeyBuilder expand = new CacheKeyBuilder();
        expand.add("disposal_detail_set");
        expand.add("image_set");
        api.getDisposalReceipt(uuid, expand.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<DisposalReceiptBean>() {
                    @Override
                    public void onNext(DisposalReceiptBean receipt) {
                        view.showReceipt(receipt);
                    }

                    // A failed load only toasts; the loading view stays.
                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Cancels any receipt load still in flight. Call when the view is destroyed.
     */
    public void detachView() {
        disposables.clear();
        view = null;
    }
}
