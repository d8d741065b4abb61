package com.zenmerel.zf.warehousing.grn.detail;

import c.a.a_2;

public final class GRNDetailPresenterFactory implements a_2 {
  /**
   * This returns a bare presenter; the component fills its fields afterwards.
   */
  public static GRNDetailPresenter create() {
    return new GRNDetailPresenter();
  }
}
