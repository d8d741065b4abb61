package com.zenmerel.zf.warehousing.picking.detail;

import c.a.a_2;

/**
 * Hands the module's view to the presenter injector.
 */
public final class PickingDetailModule_ProvideViewFactory implements a_2 {
  public static PickingDetailView provideView(PickingDetailModule instance) {
    return b.a.b_2.d(instance.getView());
  }
}
