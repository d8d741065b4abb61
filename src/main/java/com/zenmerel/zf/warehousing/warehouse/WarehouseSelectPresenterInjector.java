/*
 * Sets the view and the service a presenter load needs; both must be in place before the first
 * load, which uses them unchecked.
 */
package com.zenmerel.zf.warehousing.warehouse;

import com.zenmerel.zf.network.WarehouseService;

/**
 * Writes the presenter's package-private fields.
 */
public final class WarehouseSelectPresenterInjector {
  public static void setView(WarehouseSelectPresenter instance, WarehouseSelectView view) {
    instance.view = view;
  }

  public static void setDataStore(WarehouseSelectPresenter instance, WarehouseService dataStore) {
    instance.dataStore = dataStore;
  }
}
