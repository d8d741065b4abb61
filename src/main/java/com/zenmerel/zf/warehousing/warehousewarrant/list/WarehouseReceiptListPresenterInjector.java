/*
 * Sets the list presenter's view and model fields, which loadReceipts uses and which the
 * presenter's constructor leaves null.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.list;

import com.zenmerel.zf.network.ReceiptService;

public final class WarehouseReceiptListPresenterInjector {
  public static void injectModel(WarehouseReceiptListPresenter instance, ReceiptService model) {
    instance.model = model;
  }

  public static void injectView(WarehouseReceiptListPresenter instance, GRNListView view) {
    instance.view = view;
  }
}
