package com.zenmerel.zf.household.warehouse;

/**
 * Creates a new, empty presenter; its view and API are set afterwards.
 */
public final class WarehousePresenterProvider
    implements c.a.a_2 {

  public static WarehousePresenter providePresenter() {
    return new WarehousePresenter();
  }
}
