/*
 * Creates bare presenters whose fields stay null until injected.
 */
package com.zenmerel.zf.warehousing.grn.detail;

public final class GRNDetailPresenterFactory {
  public static GRNDetailPresenter create() {
    return new GRNDetailPresenter();
  }
}
