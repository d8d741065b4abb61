package com.zenmerel.zf.household.warehouse;

/**
 * Supplies the view held by the module and checks it is not null.
 */
public final class WarehouseViewProvider
    implements c.a.a_2 {

  public static WarehouseListView provideView(WarehouseViewModule instance) {
    WarehouseListView view = instance.getView();
    b.a.b_2.d(view);
    return view;
  }
}
