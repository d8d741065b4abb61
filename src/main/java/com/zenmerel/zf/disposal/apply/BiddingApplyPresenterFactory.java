/*
 * Creates bare presenters for the component, which then injects their fields.
 */
package com.zenmerel.zf.disposal.apply;


public final class BiddingApplyPresenterFactory {
  public static BiddingApplyPresenter newInstance() {
    return new BiddingApplyPresenter();
  }
}
