package com.zenmerel.zf.transportation.means.detail;

import b.a.b_2;

public final class MeanDetailModule_ProvideViewFactory implements c.a.a_2 {

  /**
   * Supplies the module's view to the presenter injector.
   */
  public static MeanDetailView provideView(MeanDetailModule instance) {
    MeanDetailView view = instance.provideView();
    // The module must return a non-null view; this call checks it.
    b_2.d(view);
    return view;
  }
}
