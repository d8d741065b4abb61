package com.zenmerel.zf.warehousing.uniquecode.tracing;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns the view held by the module.
 */
public final class ViewModuleProvideViewFactory implements Provider {
  public static UniqueCodeTracingView provideView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
