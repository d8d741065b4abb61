package com.zenmerel.zf.disposal.apply;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BiddingApplyViewModule_ProvideViewFactory implements Provider {
  /**
   * Hands the module's view to the presenter, passed through Preconditions.d first.
   */
  public static BiddingApplyView provideView(BiddingApplyViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
