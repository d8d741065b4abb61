package com.zenmerel.zf.home.warehouse;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WarehouseHomeModuleProvideViewFactory {
  /**
   * Returns the module's view after passing it to Preconditions.d.
   */
  public static WarehouseView provideView(WarehouseHomeModule instance) {
    WarehouseView view = instance.getView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
