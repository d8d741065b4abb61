/*
 * Serves DisposalCreateFragment by loading a disposal company record, uploading picked images and
 * creating or updating the company through DisposalCompanyApi. DisposalComponentImpl injects the
 * fields. The fragment must call setSingleMedia and setMultiMedia before submitCreate or
 * submitUpdate. Each submit zips the licence upload with the supporting-material upload, then
 * fires the create or update request from inside the zip function. Success closes the view;
 * failure shows a toast and hides the tip dialog.
 */
package com.zenmerel.zf.me.disposal;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telladex.xm.net.HttpError;
import com.zenmerel.zf.data.CompanyBean;
import com.zenmerel.zf.data.ImageFile;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.DisposalCompanyApi;
import com.zenmerel.zf.network.ImageUploader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DisposalPresenter {
    DisposalView view;

    Gson gson;
    LoginUser loginUser;
    DaoSession greenService;
    ImageUploader uploader;
    DisposalCompanyApi repository;

    /**
     * Every subscription is added here; release() disposes of it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set by the fragment just before a submit; submitUpdate iterates both lists, so each must be
     * non-null by then.
     */
    private List<BaseMedia> singleMedia;
    private List<BaseMedia> multiMedia;

    DisposalPresenter() {
    }

    public void start() {

    }

    /**
     * 上传图片
     *
     * @param mediaList 本地图片
     * @return 上传图片
     */
    private Observable<List<ImageFile>> uploadImages(final List<BaseMedia> mediaList) {
        // toList gathers every uploaded ImageFile into one list, and the flatMap re-emits that
        // list once and completes, giving zip exactly one value per side.
        return uploader.uploadMediaList(mediaList, "enclosure")
                .toList()
                .flatMapObservable(new Function<List<ImageFile>, ObservableSource<? extends List<ImageFile>>>() {
                    @Override
                    public ObservableSource<? extends List<ImageFile>> apply(final List<ImageFile> imageFiles) {

                        return Observable.create(new ObservableOnSubscribe<List<ImageFile>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<ImageFile>> e) {
                                e.onNext(imageFiles);
                                e.onComplete();
                            }
                        });
                    }
                });
    }

    /**
     * 加载处置商
     *
     * @param uuid
     */
    public void loadCompany(String uuid) {
        // The key is built from three fixed names and sent with the uuid; the request runs on the
        // io scheduler and its result is delivered on the main thread.
        final CacheKeyBuilder cacheKeyBuilder = new CacheKeyBuilder();
        cacheKeyBuilder.add("business_license_obj");
        cacheKeyBuilder.add("supporting_materials_set");
        cacheKeyBuilder.add("company_audit_record_set");
        String cacheKey = cacheKeyBuilder.build();

        repository.getDisposalCompany(uuid, cacheKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<CompanyBean>() {

                    @Override
                    public void onNext(CompanyBean company) {
                        //文字显示
                        view.showCompany(company);
                    }

                    @Override
                    protected void onError(HttpError error) {
                        // Load errors only toast; the form keeps its prefilled text and the
                        // initial empty pickers.
                        view.showToast(error.content);
                    }


                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    public void setSingleMedia(List<BaseMedia> singleMedia) {
        this.singleMedia = singleMedia;
    }

    public void setMultiMedia(List<BaseMedia> multiMedia) {
        this.multiMedia = multiMedia;
    }

    /**
     * 创建处置商
     *
     * @param name
     * @param contract
     * @param phone
     * @param taxNo
     */
    public void submitCreate(final String name, final String contract, final String phone, final String taxNo) {
        // zip waits for one list from each upload, so the request is built only after both finish;
        // an error in either upload reaches the outer observer below instead.
        Observable.zip(uploadImages(singleMedia),
                uploadImages(multiMedia),
                new BiFunction<List<ImageFile>, List<ImageFile>, Object>() {
                    @Override
                    public Object apply(List<ImageFile> singleFiles, List<ImageFile> multiFiles) {
                        // Stays 0 when the licence list is empty; onValidationSucceeded normally
                        // blocks submits that have no licence image.
                        Integer businessLicenseId = 0;
                        if (singleFiles.size() > 0) {
                            businessLicenseId = singleFiles.get(0).getId();
                        }
                        // Ids keep the upload order, e.g. uploads returning ids 7 and 9 send [7,
                        // 9].
                        List<Integer> supportingMaterialIds = new ArrayList<>();
                        for (ImageFile multiFile : multiFiles) {
                            supportingMaterialIds.add(multiFile.getId());
                        }

                        // The request is started from inside the zip function, so its outcome is
                        // reported by this inner observer, while the outer stream only carries a
                        // placeholder.
                        repository.createDisposalCompany(name, contract, phone, taxNo, businessLicenseId, supportingMaterialIds)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseResponseObserver<JsonObject>() {

                                    @Override
                                    public void onNext(JsonObject result) {
                                        // Success shows a toast and closes the screen through the
                                        // view, which also dismisses the tip dialog and pops the
                                        // fragment.
                                        view.showToast("提交成功");
                                        view.close();
                                    }

                                    @Override
                                    protected void onError(HttpError error) {
                                        view.showToast(error.content);
                                        // A failed create keeps the screen open so the user can
                                        // retry.
                                        view.dismissTipDialog();
                                    }

                                    @Override
                                    public void onSubscribe(Disposable disposable) {
                                        disposables.add(disposable);
                                    }
                                });
                        // The returned map is a placeholder value that the outer onNext ignores.
                        return new HashMap();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Object>() {
                    @Override
                    protected void onError(HttpError error) {
                        // Upload failures end up here: the toast shows the error and the tip
                        // dialog is dismissed so the form can be used again.
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(Object empty) {
                    }
                });
    }

    /**
     * 更新处置商
     *
     * @param name
     * @param contract
     * @param phone
     * @param taxNo
     */
    public void submitUpdate(final String disposalCompanyUuid, final String name, final String contract, final String phone, final String taxNo, final CompanyBean company) {
        // 分类图片
        List<BaseMedia> singleLocalMedia = new ArrayList<>();
        List<BaseMedia> multiLocalMedia = new ArrayList<>();
        final List<Integer> multiNetworkIds = new ArrayList<>();
        // Paths starting with http are already on the server, so only local licence images are
        // uploaded; a server licence is not resent because its id is taken from company below.
        for (BaseMedia singleMedium : singleMedia) {
            if (!singleMedium.getPath().startsWith("http")) {
                singleLocalMedia.add(singleMedium);
            }
        }
        for (BaseMedia multiMedium : multiMedia) {
            if (!multiMedium.getPath().startsWith("http")) {
                multiLocalMedia.add(multiMedium);
            } else {
                // Server images carry ids of the form http_<n>, so "http_12" yields 12; an id
                // whose rest is not an integer throws NumberFormatException here, before any
                // upload starts.
                multiNetworkIds.add(Integer.valueOf(multiMedium.getId().replace("http_", "")));
            }
        }

        Observable.zip(uploadImages(singleLocalMedia),
                uploadImages(multiLocalMedia),
                new BiFunction<List<ImageFile>, List<ImageFile>, Object>() {
                    @Override
                    public Object apply(List<ImageFile> singleFiles, List<ImageFile> multiFiles) {
                        int businessLicenseId = 0;
                        if (singleFiles.size() > 0) {
                            businessLicenseId = singleFiles.get(0).getId();
                        }
                        // company must be non-null on this path; the fragment passes the record
                        // that showCompany stored.
                        if (businessLicenseId == 0) {
                            //没有新上传的营业执照则使用原有的
                            businessLicenseId = company.getBusinessLicenseObj().getId();
                        }
                        // Newly uploaded ids come first, then kept server ids, e.g. a new upload
                        // with id 90 plus http_12 sends [90, 12].
                        List<Integer> supportingMaterialIds = new ArrayList<>();
                        for (ImageFile multiFile : multiFiles) {
                            supportingMaterialIds.add(multiFile.getId());
                        }
                        //添加网络图片
                        supportingMaterialIds.addAll(multiNetworkIds);

                        // Same inner-request pattern as submitCreate, addressed by the company
                        // uuid.
                        repository.updateDisposalCompany(disposalCompanyUuid, name, contract, phone, taxNo, businessLicenseId, supportingMaterialIds)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseResponseObserver<JsonObject>() {

                                    @Override
                                    public void onNext(JsonObject result) {
                                        view.showToast("提交成功");
                                        view.close();
                                    }

                                    @Override
                                    protected void onError(HttpError error) {
                                        view.showToast(error.content);
                                        view.dismissTipDialog();
                                    }

                                    @Override
                                    public void onSubscribe(Disposable disposable) {
                                        disposables.add(disposable);
                                    }
                                });
                        return new HashMap();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Object>() {
                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(Object empty) {
                    }
                });
    }

    public void release() {
        // clear disposes every held subscription but leaves the container usable, so the presenter
        // can still add new subscriptions afterwards.
        disposables.clear();
    }
}
