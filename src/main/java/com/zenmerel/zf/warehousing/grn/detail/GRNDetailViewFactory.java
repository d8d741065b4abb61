package com.zenmerel.zf.warehousing.grn.detail;

import b.a.b_2;

import c.a.a_2;

public final class GRNDetailViewFactory implements a_2 {
  /**
   * This unwraps the view held by the module for the presenter's view field.
   */
  public static GRNDetailView provideView(GRNDetailViewWrapper module) {
    return b_2.d(module.getView());
  }
}
