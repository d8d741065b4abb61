/*
 * Pages through unfinished warehouse entry receipts and hands each page to the view. The
 * constructor leaves view and model null, so both must be set from outside before loadReceipts
 * runs. Each request runs on the IO scheduler and delivers on the main thread. Its subscription
 * goes into a shared CompositeDisposable, which release clears.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.list;

import com.zenmerel.zf.data.WarehouseReceiptBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class WarehouseReceiptListPresenter {
  GRNListView view;
  ReceiptService model;

  private String queryFields;
  private CompositeDisposable disposables;

  /**
   * The field list sent with every request is built once, from two keys.
   */
  WarehouseReceiptListPresenter() {
    CacheKeyBuilder builder = new CacheKeyBuilder();
    builder.add("warehouse_obj");
    builder.add("storage_area_obj");
    queryFields = builder.build();

    disposables = new CompositeDisposable();
  }

  public void loadReceipts(int limit, int offset) {
    model.listUnfinishedWarehouseEntryReceipts(limit, offset, queryFields)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new BaseResponseObserver<WarehouseReceiptBean.Result>() {
          @Override
          public void onNext(WarehouseReceiptBean.Result result) {
            // Offset 0 is the first page, so it replaces the list; any other offset appends to it.
            if (offset == 0) {
              view.showItems(result.results);
            } else {
              view.appendItems(result.results);
            }
          }

          @Override
          protected void onError(HttpError e) {
            view.showToast(e.content);
            view.reload();
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  public void loadPage(int page) {
    // Pages are 1-based and 20 rows long, so page 3 gives offset (3 - 1) * 20 = 40.
    loadReceipts(20, (page - 1) * 20);
  }

  public void loadFirstPage() {
    loadReceipts(20, 0);
  }

  public void release() {
    // Clearing disposes pending requests, and the container still accepts later loads.
    disposables.clear();
  }
}
