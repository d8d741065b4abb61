package com.zenmerel.zf.disposal.apply;

import b.a.b_2;

import c.a.a_2;

public final class BiddingApplyViewModule_ProvideViewFactory implements a_2 {
  /**
   * Hands the module's view to the presenter, passed through b_2.d first.
   */
  public static BiddingApplyView provideView(BiddingApplyViewModule instance) {
    return b_2.d(instance.getView());
  }
}
