package com.zenmerel.zf.warehousing.warehousewarrant.list;

import javax.inject.Provider;

/**
 * Each call returns a new presenter; its model and view are set afterwards by the injector.
 */
public final class WarehouseReceiptListPresenterFactory implements Provider {
  public static WarehouseReceiptListPresenter provideInstance() {
    return new WarehouseReceiptListPresenter();
  }
}
