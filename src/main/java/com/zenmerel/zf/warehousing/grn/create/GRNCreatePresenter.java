/*
 * Sends warehouse entry receipt requests through the injected receipt service and reports each
 * result to the view. Each of the four request methods builds its query or JSON body and runs the
 * call on the RxJava io scheduler. Callbacks arrive on the Android main thread, and every
 * subscription is added to one shared CompositeDisposable so dispose() can cancel them together.
 * apiService and view start null and must be set through GRNCreatePresenterInjector before any
 * request runs. The create and update paths close the tip dialog on both outcomes, while the load
 * paths only show a toast on error.
 */
package com.zenmerel.zf.warehousing.grn.create;

import com.google.gson.JsonObject;
import com.zenmerel.zf.data.DeclarationReceiptBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.WarehouseEntryDetailBean;
import com.zenmerel.zf.data.WarehouseReceiptBean;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.UniqueCodeService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.zenmerel.zf.util.HttpUtils;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GRNCreatePresenter {

  /**
   * Holds every in-flight subscription; clear() in dispose() cancels them but leaves the container
   * usable for later requests.
   */
  private final CompositeDisposable disposables;
  UniqueCodeService repository;
  LoginUser loginUser;
  ReceiptService apiService;
  com.google.gson.Gson gson;
  DaoSession daoSession;

  /**
   * Receives every callback and is dereferenced without a check, so it must be set before the
   * first response arrives.
   */
  GRNView view;

  /**
   * Related-object names requested with each loadReceipt call, built once in the constructor and
   * reused.
   */
  private String includedFields;

  /**
   * Joins the warehouse, storage area and entry detail set names into one include string; the
   * joined format is whatever CacheKeyBuilder.build produces.
   */
  GRNCreatePresenter() {
    final CacheKeyBuilder builder = new CacheKeyBuilder();
    builder.add("warehouse_obj");
    builder.add("storage_area_obj");
    builder.add("warehouseentry_detail_set");
    includedFields = builder.build();

    disposables = new CompositeDisposable();
  }

  /**
   * Fetches one receipt by uuid, with the objects named in includedFields expanded, and passes it
   * to onReceiptLoaded; a failure shows the HttpError content as a toast.
   */
  public void loadReceipt(String uuid) {
    apiService.getWarehouseEntryReceipt(uuid, includedFields)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new BaseResponseObserver<WarehouseReceiptBean>() {
          @Override
          public void onNext(WarehouseReceiptBean bean) {
            view.onReceiptLoaded(bean);
          }

          @Override
          protected void onError(HttpError e1) {
            view.showToast(e1.content);
          }

          @Override
          public void onSubscribe(Disposable disposable) {
            // Registering here lets dispose() cancel the call if the screen goes away before the
            // response comes back.
            disposables.add(disposable);
          }
        });
  }


  /**
   * Fetches a declaration receipt by code and asks only for its detail set; the local
   * includedFields shadows the field, so loadReceipt's list is untouched.
   */
  public void loadDeclarationReceipt(String code) {
    CacheKeyBuilder builder = new CacheKeyBuilder();
    builder.add("declaration_receipt_detail_set");
    final String includedFields = builder.build();

    apiService.getDeclarationReceipt(code, includedFields)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new BaseResponseObserver<DeclarationReceiptBean>() {
          @Override
          public void onNext(DeclarationReceiptBean bean) {
            view.onDeclarationLoaded(bean);
          }

          @Override
          protected void onError(HttpError e1) {
            view.showToast(e1.content);
          }

          @Override
          public void onSubscribe(Disposable disposable) {
            disposables.add(disposable);
          }
        });
  }

  /**
   * Posts a new receipt built from a map; HashMap accepts null values, so a null argument is
   * passed on to HttpUtils.toRequestBody as a null entry.
   */
  public void createReceipt(Long warehouseId, Long storageAreaId, String remark,
      List<WarehouseEntryDetailBean> details, List<Long> declarationReceipts) {
    final Map<String, Object> map = new HashMap<>();
    map.put("warehouse", warehouseId);
    map.put("storage_area", storageAreaId);
    map.put("remark", remark);
    map.put("warehouseentry_detail_set", details);
    map.put("declaration_receipts", declarationReceipts);

    apiService.createWarehouseEntryReceipt(HttpUtils.toRequestBody(map))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new BaseResponseObserver<JsonObject>() {
          @Override
          public void onNext(JsonObject response) {
            // Both branches dismiss the tip dialog, so it closes on success and on failure alike.
            view.dismissTipDialog();
            view.onSubmitSuccess();
          }

          @Override
          protected void onError(HttpError e1) {
            view.showToast(e1.content);
            view.dismissTipDialog();
          }

          @Override
          public void onSubscribe(Disposable disposable) {
            disposables.add(disposable);
          }
        });
  }

  /**
   * Sends the same body as createReceipt but without declaration_receipts, and targets the
   * existing receipt identified by uuid.
   */
  public void updateReceipt(String uuid, Long warehouseId, Long storageAreaId, String remark,
      List<WarehouseEntryDetailBean> details) {
    final Map<String, Object> map = new HashMap<>();
    map.put("warehouse", warehouseId);
    map.put("storage_area", storageAreaId);
    map.put("remark", remark);
    map.put("warehouseentry_detail_set", details);

    apiService.updateWarehouseEntryReceipt(uuid, HttpUtils.toRequestBody(map))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new BaseResponseObserver<JsonObject>() {
          @Override
          public void onNext(JsonObject response) {
            view.dismissTipDialog();
            view.onSubmitSuccess();
          }

          @Override
          protected void onError(HttpError e1) {
            // Here the dialog closes before the toast, the reverse of createReceipt's error order.
            view.dismissTipDialog();
            view.showToast(e1.content);
          }

          @Override
          public void onSubscribe(Disposable disposable) {
            disposables.add(disposable);
          }
        });
  }

  /**
   * Releases every subscription collected above, so no callback reaches the view after it is
   * called.
   */
  public void dispose() {
    disposables.clear();
  }
}
