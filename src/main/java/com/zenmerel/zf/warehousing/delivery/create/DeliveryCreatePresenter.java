/*
 * Sends delivery-receipt requests through ReceiptService and reports the results to the view.
 * loadReceipt fetches one receipt, while create and update post a map turned into a request body.
 * Each call runs on the io scheduler and delivers its result on the Android main thread. Every
 * subscription is added to one CompositeDisposable, and release clears it so pending callbacks
 * stop reaching the view. The fields are package-visible so DeliveryCreatePresenterInjector can
 * fill them, and api and view must be set before any request method runs.
 */
package com.zenmerel.zf.warehousing.delivery.create;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerel.zf.data.DeliveryReceiptBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ImageUploader;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.UniqueCodeService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.zenmerel.zf.util.HttpUtils;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class DeliveryCreatePresenter {
  UniqueCodeService repository;
  DeliveryCreateView view;
  ReceiptService api;

  ImageUploader imageUploader;
  Gson gson;
  LoginUser loginUser;
  DaoSession daoSession;
  /**
   * Built once in the constructor and sent with every loadReceipt call.
   */
  private String cacheKeys;
  private final CompositeDisposable disposables;

  DeliveryCreatePresenter() {
    // The three names are added in a fixed order before build, so every presenter instance sends
    // the same key string.
    CacheKeyBuilder keyBuilder = new CacheKeyBuilder();
    keyBuilder.add("warehouse_obj");
    keyBuilder.add("storage_area_obj");

    keyBuilder.add("delivery_list_detail_set");


    cacheKeys = keyBuilder.build();

    disposables = new CompositeDisposable();
  }

  /**
   * 加载出库单详情
   *
   * @param receiptUuid 出库单uuid
   */
  public void loadReceipt(String receiptUuid) {
    api.getDeliveryListReceipt(receiptUuid, cacheKeys)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseResponseObserver<DeliveryReceiptBean>() {

        @Override
        public void onNext(DeliveryReceiptBean deliveryReceiptBean) {
          // Hands the parsed receipt to the view on the main thread.
          view.onReceiptLoaded(deliveryReceiptBean);
        }

        @Override
        protected void onError(HttpError httpError) {
          view.showToast(httpError.content);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
          // Registering the disposable lets release cancel this request if the screen goes away
          // first.
          disposables.add(disposable);
        }
      });
  }

  public void update(String receiptUuid, HashMap<String, Object> body) {
    api.updateDeliveryListReceipt(receiptUuid, HttpUtils.toRequestBody(body))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseResponseObserver<JsonObject>() {

        @Override
        public void onNext(JsonObject mReceipt) {
          // The tip dialog is dismissed on both success and error, so the caller can show it
          // before calling update.
          view.dismissTipDialog();
          view.onSubmitSuccess();
        }

        @Override
        protected void onError(HttpError httpError) {
          view.dismissTipDialog();
          view.showToast(httpError.content);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
          disposables.add(disposable);
        }
      });
  }

  public void create(HashMap<String, Object> body) {
    // Works like update but without a receipt uuid. The response body is ignored, and only success
    // or failure reaches the view.
    api.createDeliveryListReceipt(HttpUtils.toRequestBody(body))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseResponseObserver<JsonObject>() {
        @Override
        public void onNext(JsonObject mReceipt) {
          view.dismissTipDialog();
          view.onSubmitSuccess();
        }

        @Override
        protected void onError(HttpError httpError) {
          view.showToast(httpError.content);
          view.dismissTipDialog();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
          disposables.add(disposable);
        }
      });
  }

  public void release() {
    // clear disposes every tracked subscription but leaves the container usable, so later requests
    // can still be added.
    disposables.clear();
  }
}
