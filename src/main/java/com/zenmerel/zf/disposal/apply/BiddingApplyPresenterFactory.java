package com.zenmerel.zf.disposal.apply;

import javax.inject.Provider;

/**
 * Produces presenters with no dependencies; they are set by the injector afterwards.
 */
public final class BiddingApplyPresenterFactory implements Provider {
  public static BiddingApplyPresenter newInstance() {
    return new BiddingApplyPresenter();
  }
}
