package com.zenmerel.zf.warehousing.picking.detail;

import javax.inject.Provider;

/**
 * Hands the module's view to the presenter injector.
 */
public final class PickingDetailModule_ProvideViewFactory implements Provider {
  public static PickingDetailView provideView(PickingDetailModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
