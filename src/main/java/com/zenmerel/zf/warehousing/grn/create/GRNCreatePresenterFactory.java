/*
 * Builds a presenter with no dependencies set; the injector must fill them in.
 */
package com.zenmerel.zf.warehousing.grn.create;

public final class GRNCreatePresenterFactory {
  public static GRNCreatePresenter newPresenter() {
    return new GRNCreatePresenter();
  }
}
