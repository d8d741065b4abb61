package com.zenmerel.zf.warehousing.warehousewarrant.list;

import c.a.a_2;

/**
 * Each call returns a new presenter; its model and view are set afterwards by the injector.
 */
public final class WarehouseReceiptListPresenterFactory implements a_2 {
  public static WarehouseReceiptListPresenter provideInstance() {
    return new WarehouseReceiptListPresenter();
  }
}
