/*
 * Loads one unique code with its materials and events from the service, then passes either the
 * result or an error message to the view. Requests run on the io scheduler and deliver on the
 * Android main thread. Each subscription goes into a shared CompositeDisposable, which release()
 * clears.
 */
package com.zenmerel.zf.warehousing.uniquecode.tracing;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.UniqueCodeService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class UniqueCodeTracingPresenter {

    UniqueCodeTracingView view;

    LoginUser loginUser;
    UniqueCodeService repository;
    Gson gson;
    DaoSession database;

    private final CompositeDisposable disposables = new CompositeDisposable();

    UniqueCodeTracingPresenter() {
    }

    public void loadUniqueCode(String uuid) {
        // Names the two related sets to include, and the built key string is sent along with the
        // UUID.
        CacheKeyBuilder builder = new CacheKeyBuilder();
        builder.add("unique_code_material_set");
        builder.add("unique_code_event_set");
        String keys = builder.build();

        repository.getUniqueCode(uuid, keys).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<UniqueCodeBean>() {
            @Override
            public void onNext(UniqueCodeBean bean) {
                view.showUniqueCode(bean);
            }

            @Override
            protected void onError(HttpError e) {
                // On failure the user sees only a toast with the error content. showUniqueCode is
                // not called, so earlier data stays on screen.
                view.showToast(e.content);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    public void start() {
    }

    public void release() {
        // clear disposes every pending request but keeps the container usable, so a later
        // loadUniqueCode still works.
        disposables.clear();
    }
}
