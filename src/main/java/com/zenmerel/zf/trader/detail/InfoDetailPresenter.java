/*
 * Submits a trading-information record in two network steps: it uploads the media set by setMedia,
 * then creates the record with the returned image ids. Both calls run on the IO scheduler and
 * report on the main thread, and their subscriptions share one container that onDestroy clears.
 * InfoDetailComponent fills the view, services and Gson through InfoDetailPresenterSetter before
 * use.
 */
package com.zenmerel.zf.trader.detail;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.gson.Gson;
import com.zenmerel.zf.data.ImageFile;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ImageUploader;
import com.zenmerel.zf.network.TradingInfoService;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class InfoDetailPresenter {
    /**
     * clear() disposes the held subscriptions but leaves the container usable for later submits.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private List<BaseMedia> media;

    public void setMedia(List<BaseMedia> media) {
        this.media = media;
    }

    /**
     * setMedia must be called first. The create request only starts inside the upload's onNext, so
     * a failed upload means no record is sent.
     */
    public void submit(String name,String contact,String phone,String content){
        dataSource.uploadImages(media)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseResponseObserver<List<ImageFile>>() {

                @Override
                public void onNext(List<ImageFile> list) {
                    List<Integer> imageIds = new ArrayList<>();
                    // Keeps the upload order; for example, files with ids 7, 9 and 12 give the
                    // list [7, 9, 12].
                    for (ImageFile file : list) imageIds.add(file.getId());

                    api.createTradingInfo(name,contact,phone,content,imageIds)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseResponseObserver<com.google.gson.JsonObject>() {
                            @Override
                            public void onNext(com.google.gson.JsonObject response) {
                                // The toast is shown before closePage dismisses the loading tip
                                // and pops the page.
                                view.showToast("提交成功");
                                view.closePage();
                            }

                            @Override
                            protected void onError(HttpError httpError) {
                                view.showToast(httpError.content);
                                // A failed create keeps the page open so the user can retry.
                                view.dismissTipDialog();
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Both subscriptions go into the same container, which onDestroy
                                // clears.
                                disposables.add(d);
                            }
                        });

                }

                @Override
                protected void onError(HttpError error) {
                    // Upload failure leaves the page open and dismisses the loading tip.
                    view.showToast(error.content);
                    view.dismissTipDialog();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }
            });
    }

    public void start(){
    }

    public void onDestroy(){
        disposables.clear();
    }
    /**
     * These fields stay null until InfoDetailComponent injects them, and submit dereferences view,
     * api and dataSource.
     */
    InfoDetailView view;
    LoginUser loginUser;
    TradingInfoService api;
    Gson gson;
    ImageUploader dataSource;

    /**
     * Package-private, so only same-package code such as InfoDetailPresenterFactory can create an
     * instance.
     */
    InfoDetailPresenter(){}

}
