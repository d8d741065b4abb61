package com.zenmerel.zf.warehousing.delivery.outbounding.putout;

import dagger.internal.Preconditions;

public final class PutOutViewProvider implements c.a.a_2 {
  /**
   * Passes on the module's view for the presenter.
   */
  public static PutOutView provideView(PutOutModule instance) {
    return Preconditions.d(instance.getView());
  }
}
