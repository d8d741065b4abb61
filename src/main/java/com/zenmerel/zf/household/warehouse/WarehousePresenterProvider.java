package com.zenmerel.zf.household.warehouse;

/**
 * Creates a new, empty presenter; its view and API are set afterwards.
 */
public final class WarehousePresenterProvider
    implements javax.inject.Provider {

  public static WarehousePresenter providePresenter() {
    return new WarehousePresenter();
  }
}
