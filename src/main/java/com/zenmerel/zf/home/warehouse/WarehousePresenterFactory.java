/*
 * Creates a bare WarehousePresenter whose view and api fields are still unset.
 */
package com.zenmerel.zf.home.warehouse;

import javax.inject.Provider;

public final class WarehousePresenterFactory {
  public static WarehousePresenter newInstance() {
    return new WarehousePresenter();
  }
}
