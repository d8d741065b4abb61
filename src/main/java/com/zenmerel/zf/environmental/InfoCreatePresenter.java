/*
 * Presenter behind InfoCreateFragment, which receives its view and services by field injection.
 * The fragment calls start(), then onMediaSelected() before submit(), and release() on destroy.
 * submit() subscribes to a timer scheduled on the io scheduler and delivered on the Android main
 * thread, where it calls view.onUploadSuccess(). Subscriptions from all submit() calls are
 * collected in one shared CompositeDisposable.
 */
package com.zenmerel.zf.environmental;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.ImageUploader;
import com.zenmerel.zf.network.TradingInfoService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The user, repository, gson and imageUploader fields are set but never read in the code shown.
 */
public class InfoCreatePresenter
{
    /**
     * clear() disposes the held subscriptions but leaves the container usable, so submit() still
     * works after release().
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Set through InfoCreatePresenter_MembersInjector; submit() needs it to be non-null when the
     * timer fires.
     */
    UploadView view;
    LoginUser user;
    TradingInfoService repository;
    com.google.gson.Gson gson;

    ImageUploader imageUploader;

    InfoCreatePresenter()
    {

    }

    public void start()
    {

    }



    public void submit(final String content)
    {
        Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        // Each subscription is added to disposables, which release() clears when
                        // the screen is destroyed.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Long s)
                    {
                        view.onUploadSuccess();
                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }

    public void onMediaSelected(final List<BaseMedia> medias)
    {
    }

    public void release()
    {
        disposables.clear();
    }
}
