package com.zenmerel.zf.home;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeModule_ProvideViewFactory {

  /**
   * Returns the module's view after passing it through Preconditions.d.
   */
  public static HomeView provideView(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
