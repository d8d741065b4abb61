package com.zenmerel.zf.warehousing.warehouse;

public final class WarehouseSelectPresenterFactory {
  /**
   * The presenter starts with no view or service; WarehouseSelectPresenterInjector sets them.
   */
  public static WarehouseSelectPresenter create() {
    return new WarehouseSelectPresenter();
  }
}
