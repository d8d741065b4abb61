package com.zenmerel.zf.warehousing.grn.create;

import javax.inject.Provider;

public final class GRNCreatePresenterFactory implements Provider {
  /**
   * Returns a fresh presenter with no dependencies set; the injector setters must run before any
   * load or submit call.
   */
  public static GRNCreatePresenter newPresenter() {
    return new GRNCreatePresenter();
  }
}
