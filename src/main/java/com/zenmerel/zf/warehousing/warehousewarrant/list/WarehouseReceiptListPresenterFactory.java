/*
 * Creates a new list presenter on each call, with its view and model still unset.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.list;

public final class WarehouseReceiptListPresenterFactory {
  public static WarehouseReceiptListPresenter provideInstance() {
    return new WarehouseReceiptListPresenter();
  }
}
