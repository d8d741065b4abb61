/*
 * Passes the module's view on to the presenter, throwing an exception if the module holds null.
 */
package com.zenmerel.zf.household.warehouse;

public final class WarehouseViewProvider {

  public static WarehouseListView provideView(WarehouseViewModule instance) {
    WarehouseListView view = instance.getView();
    dagger.internal.Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
