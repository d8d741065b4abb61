package com.zenmerel.zf.warehousing.grn.create;

import c.a.a_2;

public final class GRNCreatePresenterFactory implements a_2 {
  /**
   * Returns a fresh presenter with no dependencies set; the injector setters must run before any
   * load or submit call.
   */
  public static GRNCreatePresenter newPresenter() {
    return new GRNCreatePresenter();
  }
}
