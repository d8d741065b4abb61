package com.zenmerel.zf.warehousing.warehouse;

import dagger.internal.Preconditions;

public final class WarehouseSelectViewFactory {
  /**
   * Supplies the module's view when DaggerWarehouseSelectComponent builds the presenter.
   */
  public static WarehouseSelectView provideView(WarehouseSelectViewModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
