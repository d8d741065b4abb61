package com.zenmerel.zf.warehousing.declare.detail;

import b.a.b_2;
import c.a.a_2;

/**
 * Supplies the module's view to the presenter.
 */
public final class WarehousingDeclareDetailModule_ProvideViewFactory implements a_2 {
  /** Proxies {@link WarehousingDeclareDetailModule#getView()}. */
  public static WarehousingDeclareDetailView provideView(WarehousingDeclareDetailModule instance) {
    WarehousingDeclareDetailView view = instance.getView();
    // The returned view is passed to b_2.d before it is handed out.
    b_2.d(view);
    return view;
  }
}
