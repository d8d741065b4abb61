/*
 * Creates a bare WarehousePresenter whose view and api are still unset.
 */
package com.zenmerel.zf.household.warehouse;

public final class WarehousePresenterProvider {

  public static WarehousePresenter providePresenter() {
    return new WarehousePresenter();
  }
}
