/*
 * Sends the remark and the chosen material rows to the unique-code service and reports the outcome
 * to QuickUniqueCodeView. The request runs on an io thread and its result arrives on the main
 * thread. Each subscription is kept in a composite, so release can cancel requests that are still
 * pending. start has no body.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickunicode;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.data.UniqueCodeDetailBean;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.LoginService;
import com.zenmerel.zf.network.UniqueCodeService;
import com.telladex.xm.net.HttpError;
import com.zenmerel.zf.util.HttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des: 快速生成唯一码的presenter逻辑控制
 */
public class QuickUniqueCodePresenter {

    /**
     * Collects request subscriptions. clear in release disposes them but still lets the container
     * accept later adds.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    LoginService loginService;
    UniqueCodeService uniqueCodeApi;
    LoginUser loginUser;
    QuickUniqueCodeView view;
    Gson gson;
    DaoSession daoSession;


    QuickUniqueCodePresenter() {
    }

    public void start() {
    }



    /**
     * 提交备注和物料, 创建唯一码
     * @param remark 备注
     * @param detailList 物料item
     */
    public void createUniqueCode(String remark, List<UniqueCodeDetailBean> detailList) {
        // The request body has two keys: the remark string, and the detail list under
        // unique_code_material_set. HttpUtils turns the map into the body.
        Map<String, Object> map = new HashMap<>();
        map.put("remark", remark);
        map.put("unique_code_material_set", detailList);

        uniqueCodeApi.createUniqueCode(HttpUtils.toRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added so release can dispose this request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonElement) {
                        // The tip dialog is dismissed before parsing, so it closes on success and
                        // on a parse failure alike.
                        view.dismissTipDialog();
                        try {
                            // Any exception while parsing or handing over the result shows a toast
                            // instead of propagating.
                            UniqueCodeBean uniqueCode = gson.fromJson(jsonElement, UniqueCodeBean.class);
                            view.onUniqueCodeCreated(uniqueCode);
                        } catch (Exception e) {
                            view.showToast("返回数据解析失败");
                        }
                    }

                    @Override
                    protected void onError(HttpError error) {
                        // Shows the error's content text.
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }
                });
    }

    /**
     * Called from the fragment's onDestroy.
     */
    public void release() {
        disposables.clear();
    }


}
