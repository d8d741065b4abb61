/*
 * Uploads the picked images, then files a disposal bid carrying the returned image ids, and
 * reports success or failure back to the view. The fragment stores media through setImages and
 * then calls submit, which uploads whatever list setImages last stored. The bid request starts
 * only inside the upload's success callback, so a failed upload never sends a bid. Both network
 * subscriptions go into one CompositeDisposable that release clears when the fragment is
 * destroyed.
 */
package com.zenmerel.zf.disposal.apply;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerel.zf.data.ImageFile;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.DisposalApi;
import com.zenmerel.zf.network.ImageUploader;
import com.telladex.xm.net.HttpError;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class BiddingApplyPresenter {

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * These fields are filled by BiddingApplyPresenterInjector after construction, not by the
     * constructor.
     */
    BiddingApplyView view;
    LoginUser loginUser;
    DisposalApi apiService;
    Gson gson;
    DaoSession daoSession;
    ImageUploader repository;
    /**
     * Set from the fragment's picker just before submit; within this class only submit reads it.
     */
    private List<BaseMedia> selectedImages;


    /**
     * Package-private no-arg constructor; every field stays null until the component's
     * injectPresenter fills it.
     */
    BiddingApplyPresenter() {}

    /**
     * toList gathers every file emitted by uploadMediaList into one list, which is re-emitted as a
     * single onNext followed by onComplete. For example, three picked images producing three
     * ImageFile items reach submit as one list of three. An upload error propagates through toList
     * to the subscriber's onError.
     */
    private Observable<List<ImageFile>> uploadImages(List<BaseMedia> selectedImages ) {
        return repository.uploadMediaList(selectedImages, "enclosure")
                .toList()
                .flatMapObservable(files -> Observable.create(subscriber -> {
                    subscriber.onNext(files);
                    subscriber.onComplete();
                }));
    }

    public void setImages (List<BaseMedia> selectedImages) {
        this.selectedImages = selectedImages;
    }


    /**
     * The upload runs on the io scheduler and results are handled on the main thread, so view
     * callbacks run on the UI thread.
     */
    public void submit(String amount, Long bidId) {
        uploadImages(selectedImages)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<List<ImageFile>>() {
                    @Override
                    public void onNext(List<ImageFile> imageFileList) {
                        // Ids keep the order the files were emitted, e.g. uploaded files with ids
                        // 12 and 15 give [12, 15].
                        List<Integer> imageIds = new ArrayList<>();
                        for (ImageFile file : imageFileList){
                            imageIds.add(file.getId());
                        }
                        // 图片上传成功后，提交投标操作。
                        apiService.createDisposalBid(amount, bidId, imageIds)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new BaseResponseObserver<JsonObject>() {
                                    @Override
                                    public void onNext(JsonObject jsonObject) {
                                        // The view dismisses the tip dialog itself inside
                                        // onSubmitSuccess.
                                        view.onSubmitSuccess();
                                    }

                                    @Override
                                    protected void onError(HttpError httpError) {
                                        // A rejected bid request shows the server's error text and
                                        // closes the tip dialog, the same handling as an upload
                                        // failure.
                                        view.showToast(httpError.content);
                                        view.dismissTipDialog();
                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // Both subscriptions are collected in disposables, which
                                        // release() disposes.
                                        disposables.add(d);
                                    }
                                });
                    }

                    @Override
                    protected void onError(HttpError httpError) {
                        // An upload failure toasts and closes the tip dialog opened on submit.
                        view.showToast(httpError.content);
                        view.dismissTipDialog();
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
        // clear disposes the tracked subscriptions so no view callback runs after the fragment's
        // onDestroy, while the container itself stays usable.
        disposables.clear();
    }
}
