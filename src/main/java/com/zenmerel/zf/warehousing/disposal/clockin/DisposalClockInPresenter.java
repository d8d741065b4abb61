/*
 * Chains two requests. The selected media are uploaded on an io thread, and in the upload's onNext
 * the returned image ids are put into the caller's params under "images" before the receipt is
 * created. Both subscriptions go into one CompositeDisposable, so release cancels whichever step
 * is running. Either step's error dismisses the tip dialog and shows the error text. Success
 * dismisses the dialog and then calls onSubmitSuccess.
 */
package com.zenmerel.zf.warehousing.disposal.clockin;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.gson.JsonObject;
import com.zenmerel.zf.data.ImageFile;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ImageUploader;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.util.HttpUtils;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Uploads the chosen photos, then creates the disposal receipt with the uploaded image ids.
 */
public class DisposalClockInPresenter {
    /**
     * These three fields are package-private and are assigned from outside by the component, not
     * by the constructor.
     */
    DisposalClockInView view;
    ReceiptService api;
    ImageUploader imageUploader;

    /**
     * Null until setSelectedMedia is called.
     */
    private List<BaseMedia> selectedMedia;
    /**
     * Only cleared in release, never disposed, so the composite keeps accepting new subscriptions
     * if submit runs again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    DisposalClockInPresenter() {
    }

    /**
     * Must be called before submit, because this list is what gets uploaded.
     */
    public void setSelectedMedia(List<BaseMedia> selectedMedia) {
        this.selectedMedia = selectedMedia;
    }

    public void submit(HashMap<String, Object> params) {
        // The upload runs first; the receipt is created only inside its onNext, once the image ids
        // are known.
        imageUploader.uploadImages(selectedMedia)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<List<ImageFile>>() {
                    @Override
                    protected void onError(HttpError error) {
                        view.dismissTipDialog();
                        view.showToast(error.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<ImageFile> imageFiles) {
                        // Ids are collected in the order the uploader returned the files; for
                        // example, files with ids 5 and 8 give [5, 8].
                        List<Integer> ids = new ArrayList<>();
                        for (ImageFile imageFile : imageFiles) {
                            ids.add(imageFile.getId());
                        }
                        // params is the fragment's own map, so this adds the key to the same map
                        // that already holds the remark and rows.
                        params.put("images", ids);
                        api.createDisposalReceipt(HttpUtils.toRequestBody(params))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseResponseObserver<JsonObject>() {
                                    @Override
                                    protected void onError(HttpError error) {
                                        view.showToast(error.content);
                                        view.dismissTipDialog();
                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        disposables.add(d);
                                    }

                                    @Override
                                    public void onNext(JsonObject response) {
                                        // The dialog is dismissed before onSubmitSuccess, because
                                        // the fragment pops itself in that callback.
                                        view.dismissTipDialog();
                                        view.onSubmitSuccess();
                                    }
                                });
                    }
                });
    }

    public void release() {
        // clear disposes both chained requests if they are still running, and it leaves the
        // composite usable afterwards.
        disposables.clear();
    }
}
