/*
 * Submits a trading info record in two network steps: it uploads the stored media through the
 * image uploader, then creates the record with the returned image ids. Both calls run on the io
 * scheduler and report on the Android main thread. Their subscriptions collect in one
 * CompositeDisposable that onDestroy clears. Results go back to the view either as a toast plus
 * onSubmitSuccess, or as the error content plus closing the tip dialog.
 */
package com.zenmerel.zf.trader;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerel.zf.data.ImageFile;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ImageUploader;
import com.zenmerel.zf.network.TradingInfoService;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InfoCreatePresenter {
    /**
     * Shared by both steps of every submit; clear disposes them but leaves the container usable
     * for later submits.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    InfoCreateView view;
    LoginUser loginUser;
    TradingInfoService api;

    private List<BaseMedia> media;

    Gson gson;

    ImageUploader repository;

    InfoCreatePresenter() {
    }

    public void onStart() {
    }

    public void onDestroy() {
        disposables.clear();
    }

    public void setMedia(List<BaseMedia> media) {
        this.media = media;
    }

    /**
     * setMedia must have run first, because the upload uses the media field as it stands when
     * submit is called; view, api and repository must already be injected.
     */
    public void submit(String name, String contract, String phone, String content) {
        repository.uploadImages(media)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<List<ImageFile>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<ImageFile> networkResult) {
                        // Example: uploaded files with ids 5 and 9 yield the list [5, 9], in the
                        // same order as the upload result.
                        List<Integer> ids = new ArrayList<>();
                        for (ImageFile file : networkResult) {
                            ids.add(Integer.valueOf(file.getId()));
                        }
                        // The create call starts only after the upload result arrives, so a failed
                        // upload never creates a record.
                        api.createTradingInfo(name, contract, phone, content, ids)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseResponseObserver<JsonObject>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        disposables.add(d);
                                    }

                                    @Override
                                    public void onNext(JsonObject o) {
                                        view.showToast("提交成功");
                                        view.onSubmitSuccess();
                                    }

                                    @Override
                                    protected void onError(HttpError error) {
                                        // A failed create keeps the screen open so the user can
                                        // retry.
                                        view.showToast(error.content);
                                        view.dismissTipDialog();
                                    }
                                });

                    }

                    @Override
                    protected void onError(HttpError error) {
                        // An upload failure shows the error text and closes the loading tip; the
                        // create call is never made.
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }
                });
    }
}
