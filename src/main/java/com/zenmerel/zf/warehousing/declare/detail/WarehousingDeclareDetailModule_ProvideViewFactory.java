package com.zenmerel.zf.warehousing.declare.detail;

import dagger.internal.Preconditions;

/**
 * Supplies the module's view to the presenter.
 */
public final class WarehousingDeclareDetailModule_ProvideViewFactory {
  /** Proxies {@link WarehousingDeclareDetailModule#getView()}. */
  public static WarehousingDeclareDetailView provideView(WarehousingDeclareDetailModule instance) {
    WarehousingDeclareDetailView view = instance.getView();
    // The returned view is passed to Preconditions.checkNotNullFromProvides before it is handed out.
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
