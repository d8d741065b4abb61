package com.zenmerel.zf.warehousing.grn.detail;

import javax.inject.Provider;

public final class GRNDetailPresenterFactory implements Provider {
  /**
   * This returns a bare presenter; the component fills its fields afterwards.
   */
  public static GRNDetailPresenter create() {
    return new GRNDetailPresenter();
  }
}
