/*
 * Returns the module's view, throwing NullPointerException if it is null.
 */
package com.zenmerel.zf.warehousing.uniquecode.tracing;

import dagger.internal.Preconditions;
public final class ViewModuleProvideViewFactory {
  public static UniqueCodeTracingView provideView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
