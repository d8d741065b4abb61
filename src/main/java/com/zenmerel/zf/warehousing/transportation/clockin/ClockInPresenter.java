/*
 * Submits a transport receipt in two chained requests. First the chosen images are uploaded; then
 * their ids are added to the caller's parameters and sent to the receipt service. Both requests
 * run on the IO scheduler and report on the main thread. Each subscription joins one
 * CompositeDisposable, so release() cancels whichever stage is pending. Results reach the user
 * only through the view: a toast on failure, and a success callback once the receipt request
 * succeeds.
 */
package com.zenmerel.zf.warehousing.transportation.clockin;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerel.zf.data.ImageFile;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ImageUploader;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.UniqueCodeService;
import com.zenmerel.zf.util.HttpUtils;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClockInPresenter {
    ClockInView view;
    LoginUser loginUser;
    UniqueCodeService dataService;
    ReceiptService api;
    ImageUploader imageUploader;
    Gson gson;
    DaoSession daoSession;

    /**
     * submit() uploads whatever list is held here at the moment it is called.
     */
    private List<BaseMedia> selectedMedia;
    private final CompositeDisposable disposables = new CompositeDisposable();

    ClockInPresenter() {
    }

    public void setSelectedMedia(List<BaseMedia> selectedMedia) {
        this.selectedMedia = selectedMedia;
    }

    // Uploads the selected images first, then submits the params with the uploaded image ids.
    public void submit(HashMap<String, Object> params) {
        imageUploader.uploadImages(this.selectedMedia)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<List<ImageFile>>() {
                    @Override
                    protected void onError(HttpError error) {
                        // A failed upload stops the chain, and no receipt request is made.
                        view.dismissTipDialog();
                        view.showToast(error.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<ImageFile> imageFiles) {
                        // The ids keep the order of the upload result. An empty result gives an
                        // empty list, and the receipt is still sent.
                        List<Integer> ids = new ArrayList<>();
                        for (ImageFile imageFile : imageFiles) {
                            ids.add(imageFile.getId());
                        }
                        // Writes into the caller's own map and replaces any existing "images"
                        // entry.
                        params.put("images", ids);
                        api.createTransportReceipt(HttpUtils.toRequestBody(params))
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new BaseResponseObserver<JsonObject>() {
                                    @Override
                                    protected void onError(HttpError error) {
                                        view.showToast(error.content);
                                        view.dismissTipDialog();
                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // The receipt request is added too, so calling release()
                                        // during the second stage still cancels it.
                                        disposables.add(d);
                                    }

                                    @Override
                                    public void onNext(JsonObject response) {
                                        view.dismissTipDialog();
                                        view.onSubmitSuccess();
                                    }
                                });
                    }
                });
    }

    /**
     * clear() disposes pending requests but leaves the container usable, so submit() still works
     * after release().
     */
    public void release() {
        disposables.clear();
    }
}
