package com.zenmerel.zf.warehousing.grn.create;

import b.a.b_2;

import c.a.a_2;

public final class GRNCreateViewFactory implements a_2 {
  /**
   * Checks the module's view before returning it, so a missing view fails here rather than later.
   */
  public static GRNView provideView(GRNCreateViewModule module) {
    GRNView view = module.getView();
    b_2.d(view);
    return view;
  }
}
