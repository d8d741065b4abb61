/*
 * Hands the module's view to the presenter, and throws if getView() returned null.
 */
package com.zenmerel.zf.warehousing.delivery.outbounding.putout;

import dagger.internal.Preconditions;

public final class PutOutViewProvider {
  public static PutOutView provideView(PutOutModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
