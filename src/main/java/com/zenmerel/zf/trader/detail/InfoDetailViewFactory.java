/*
 * Supplies the module's view to the presenter, and throws a NullPointerException if the module
 * holds null.
 */
package com.zenmerel.zf.trader.detail;

import dagger.internal.Preconditions;

public final class InfoDetailViewFactory {
  public static InfoDetailView provideView(InfoDetailModule module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
