/*
 * Creates a bare presenter with no dependencies set; the component fills them right after.
 */
package com.zenmerel.zf.warehousing.delivery.outbounding.putout;

public final class PutOutPresenterFactory {
  public static PutOutPresenter newInstance() {
    return new PutOutPresenter();
  }
}
