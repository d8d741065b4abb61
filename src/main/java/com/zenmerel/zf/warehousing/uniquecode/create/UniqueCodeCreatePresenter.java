/*
 * Runs the three network calls behind the unique-code screen: loading an existing code, creating
 * one and updating one. Each call runs on the io scheduler, delivers on the main thread and
 * registers its subscription in one CompositeDisposable, so detach can cancel all pending work.
 * Create and update send the same body from buildBody and dismiss the view's tip dialog on both
 * success and error; load reports errors only as a toast. The injector sets the fields before any
 * method is called.
 */
package com.zenmerel.zf.warehousing.uniquecode.create;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.data.UniqueCodeDetailBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.UniqueCodeService;
import com.zenmerel.zf.util.HttpUtils;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des: 唯一码发放/修改的presenter逻辑控制
 */
public class UniqueCodeCreatePresenter {

    /**
     * Shared by all three calls; detach clears it rather than disposing it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    UniqueCodeService uniqueCodeApi;
    UniqueCodeCreateView view;
    Gson gson;

    UniqueCodeCreatePresenter() {
    }

    /**
     * 加载要修改的唯一码及其物料
     */
    public void loadUniqueCode(String uuid) {
        // The second argument is the same name that buildBody uses as the key for the material
        // list.
        uniqueCodeApi.getUniqueCode(uuid, "unique_code_material_set")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<UniqueCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered as soon as the request starts, so detach can cancel it
                        // mid-flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(UniqueCodeBean bean) {
                        view.showUniqueCode(bean);
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                    }
                });
    }

    /**
     * 提交备注和物料, 创建唯一码
     */
    public void createUniqueCode(String remark, List<UniqueCodeDetailBean> detailList) {
        uniqueCodeApi.createUniqueCode(HttpUtils.toRequestBody(buildBody(remark, detailList)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Dismissed before parsing, so a parse failure still closes the tip dialog
                        // before its toast.
                        view.dismissTipDialog();
                        try {
                            // Any exception, whether from mapping the JSON to UniqueCodeBean or
                            // from the view's own handler, is caught and shown as the
                            // parse-failure toast.
                            view.onUniqueCodeCreated(gson.fromJson(jsonObject, UniqueCodeBean.class));
                        } catch (Exception e) {
                            view.showToast("返回数据解析失败");
                        }
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }
                });
    }

    /**
     * 提交备注和物料, 修改唯一码
     */
    public void updateUniqueCode(String uuid, String remark, List<UniqueCodeDetailBean> detailList) {
        uniqueCodeApi.updateUniqueCode(uuid, HttpUtils.toRequestBody(buildBody(remark, detailList)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        view.dismissTipDialog();
                        // The response body is ignored; only success matters for an update.
                        view.onUniqueCodeUpdated();
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }
                });
    }

    /**
     * Create and update send the same two keys. For example, remark "" with three rows gives
     * {"remark": "", "unique_code_material_set": [three rows]}, and HttpUtils turns that map into
     * the request body.
     */
    private Map<String, Object> buildBody(String remark, List<UniqueCodeDetailBean> detailList) {
        Map<String, Object> map = new HashMap<>();
        map.put("remark", remark);
        map.put("unique_code_material_set", detailList);
        return map;
    }

    public void detach() {
        // clear disposes every added subscription but leaves the container usable, so later calls
        // can still register.
        disposables.clear();
    }
}
