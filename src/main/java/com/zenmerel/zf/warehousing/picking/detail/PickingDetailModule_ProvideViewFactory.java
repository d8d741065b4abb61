/*
 * Reads the module's view and fails with NullPointerException if it is null.
 */
package com.zenmerel.zf.warehousing.picking.detail;

public final class PickingDetailModule_ProvideViewFactory {
  public static PickingDetailView provideView(PickingDetailModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
