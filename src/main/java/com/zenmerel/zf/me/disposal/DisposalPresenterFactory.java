/*
 * Creates a bare DisposalPresenter whose fields DisposalComponentImpl fills afterwards.
 */
package com.zenmerel.zf.me.disposal;

public final class DisposalPresenterFactory {
  public static DisposalPresenter create() {
    return new DisposalPresenter();
  }
}
