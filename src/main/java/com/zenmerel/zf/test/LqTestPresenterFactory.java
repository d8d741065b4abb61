/*
 * Creates each LqTestPresenter with no fields set; the component fills them in afterwards.
 */
package com.zenmerel.zf.test;

public final class LqTestPresenterFactory {
  public static LqTestPresenter create() {
    return new LqTestPresenter();
  }
}
