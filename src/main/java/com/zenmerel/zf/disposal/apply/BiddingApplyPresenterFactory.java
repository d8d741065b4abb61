package com.zenmerel.zf.disposal.apply;

import c.a.a_2;

/**
 * Produces presenters with no dependencies; they are set by the injector afterwards.
 */
public final class BiddingApplyPresenterFactory implements a_2 {
  public static BiddingApplyPresenter newInstance() {
    return new BiddingApplyPresenter();
  }
}
