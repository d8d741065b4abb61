/*
 * Writes the view and the service into a WarehousePresenter's package-private fields, and both
 * must be written before the presenter's loadData uses them.
 */
package com.zenmerel.zf.home.warehouse;

import com.zenmerel.zf.network.WarehouseService;

public final class WarehousePresenterInjector {

  public static void injectView(WarehousePresenter obj,
                                WarehouseView view) {
    obj.view = view;
  }

  public static void injectApi(WarehousePresenter obj,
                               WarehouseService api) {
    obj.api = api;
  }

}
