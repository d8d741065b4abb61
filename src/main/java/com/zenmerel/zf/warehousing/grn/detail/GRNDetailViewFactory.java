/*
 * Hands out the wrapped view, failing fast if the wrapper holds null.
 */
package com.zenmerel.zf.warehousing.grn.detail;

import dagger.internal.Preconditions;

public final class GRNDetailViewFactory {
  public static GRNDetailView provideView(GRNDetailViewWrapper module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
