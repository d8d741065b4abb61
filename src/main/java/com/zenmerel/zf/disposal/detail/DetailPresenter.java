/*
 * Fetches one disposal record by UUID on an IO thread and delivers it on the main thread. Success
 * goes to the view's showDetail and an error message goes to showToast. Subscriptions are
 * collected so release can cancel outstanding loads. All fields are set by the members injector
 * after the no-argument constructor.
 */
package com.zenmerel.zf.disposal.detail;

import com.google.gson.Gson;
import com.zenmerel.zf.data.DisposalBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.DisposalApi;
import com.zenmerel.zf.network.ImageUploader;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DetailPresenter {

    DisposalApi repository;

    DaoSession greenService;

    Gson gson;

    LoginUser user;

    ImageUploader imageUploader;

    DetailView view;

    /**
     * Collects every load subscription; release() disposes them, so no response reaches a
     * destroyed view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Instances come from the factory and have their fields set afterwards, so none are ready
     * until injection finishes.
     */
    DetailPresenter() {}

    public void start() {}

    /**
     * Each call starts a separate request, so overlapping calls each end in their own showDetail
     * or showToast.
     */
    public void loadDetail(String uuid) {
        repository.getDisposal(uuid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<DisposalBean>() {
                    @Override
                    public void onNext(DisposalBean bean) {
                        view.showDetail(bean);
                    }

                    @Override
                    protected void onError(HttpError e) {
                        // The error's content text is shown to the user as it stands.
                        view.showToast(e.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    public void release() {
        // clear disposes pending requests but leaves the container reusable, so later loadDetail
        // calls still work.
        disposables.clear();
    }
}
