package com.zenmerel.zf.disposal.apply;

import dagger.internal.Preconditions;


public final class BiddingApplyViewModule_ProvideViewFactory {
  /**
   * Hands the module's view to the presenter, passed through Preconditions.d first.
   */
  public static BiddingApplyView provideView(BiddingApplyViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
