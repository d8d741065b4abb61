package com.zenmerel.zf.home.warehouse;

import b.a.b_2;

import c.a.a_2;

public final class WarehouseHomeModuleProvideViewFactory implements a_2 {
  /**
   * Returns the module's view after passing it to b_2.d.
   */
  public static WarehouseView provideView(WarehouseHomeModule instance) {
    WarehouseView view = instance.getView();
    b_2.d(view);
    return view;
  }
}
