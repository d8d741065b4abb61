/*
 * Runs the screen's two network calls and hands their results to the view. loadReceipt fetches one
 * delivery receipt, and submit posts the quick-delivery body. Both run on the io scheduler and
 * deliver on the Android main thread. Every subscription is kept in one CompositeDisposable, which
 * release() clears. PutOutPresenterInjector fills the fields, and the methods dereference
 * apiService and view, so both must be set before either call.
 */
package com.zenmerel.zf.warehousing.delivery.outbounding.putout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerel.zf.data.DeliveryReceiptBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.UniqueCodeService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.zenmerel.zf.util.HttpUtils;
import com.telladex.xm.net.HttpError;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PutOutPresenter {
  public void loadReceipt(String uuid) {
    // The key is built from three related-object names, and the service receives it along with the
    // uuid.
    CacheKeyBuilder cacheKeyBuilder = new CacheKeyBuilder();
    cacheKeyBuilder.add("warehouse_obj");
    cacheKeyBuilder.add("storage_area_obj");
    cacheKeyBuilder.add("delivery_list_detail_set");
    String cacheKey = cacheKeyBuilder.build();
    apiService.getDeliveryListReceipt(uuid, cacheKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseResponseObserver<DeliveryReceiptBean>() {
                @Override
                public void onNext(DeliveryReceiptBean item) {
                    // Runs on the main thread, so the view can touch its widgets directly.
                    view.showReceipt(item);
                }

                @Override
                protected void onError(HttpError error) {
                    view.showToast(error.content);
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    // Stored so that release() can cancel a request still in flight when the
                    // screen goes away.
                    disposables.add(disposable);
                }
            });
  }

  public void submit(HashMap<String, Object> map) {
    apiService.createQuickDelivery(HttpUtils.toRequestBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseResponseObserver<JsonObject>() {
                @Override
                public void onNext(JsonObject item1) {
                    // The tip dialog is dismissed on both success and error, so the loading tip
                    // shown before submit never stays up.
                    view.dismissTipDialog();
                    view.onSubmitSuccess();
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
  }

  public void start() {
  }

  public void release() {
    // clear() disposes the current subscriptions but leaves the container usable, so later calls
    // can still add new ones.
    disposables.clear();
  }

  private final CompositeDisposable disposables = new CompositeDisposable();

  ReceiptService apiService;

  UniqueCodeService uniqueCodeService;

  Gson gson;

  PutOutView view;

  LoginUser user;

  DaoSession daoSession;

  PutOutPresenter() {
  }
}
