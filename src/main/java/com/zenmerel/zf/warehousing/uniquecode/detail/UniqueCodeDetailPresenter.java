/*
 * Loads one unique code and reports back to the detail view. loadUniqueCode fetches it through the
 * service on an IO thread and delivers the result on the main thread. A result goes to
 * renderUniqueCode; an error goes to a toast. Each subscription goes into a CompositeDisposable,
 * which destroy clears. All fields are set by the component before use, and view must be set
 * before a load completes.
 */
package com.zenmerel.zf.warehousing.uniquecode.detail;

import com.google.gson.Gson;
import com.telladex.xm.net.HttpError;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.UniqueCodeService;
import com.zenmerel.zf.util.CacheKeyBuilder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class UniqueCodeDetailPresenter {

    UniqueCodeDetailView view;
    LoginUser loginUser;
    UniqueCodeService repository;
    Gson gson;
    DaoSession daoSession;
    /**
     * Collects the subscription of each load so destroy can cancel those still running.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    UniqueCodeDetailPresenter() {
    }

    public void start() {
    }

    public void destroy() {
        // clear disposes the current subscriptions but leaves the container usable for later
        // loads.
        compositeDisposable.clear();
    }

    public void loadUniqueCode(String uuid) {
        // The cache key is built from the fixed part only; the uuid is passed to the service
        // separately.
        CacheKeyBuilder builder = new CacheKeyBuilder();
        builder.add("unique_code_material_set");
        String cacheKey = builder.build();

        repository.getUniqueCode(uuid, cacheKey)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<UniqueCodeBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(UniqueCodeBean bean) {
                        view.renderUniqueCode(bean);
                    }

                    @Override
                    protected void onError(HttpError error) {
                        // Errors show a toast and dismiss any loading tip.
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }
                });
    }
}
