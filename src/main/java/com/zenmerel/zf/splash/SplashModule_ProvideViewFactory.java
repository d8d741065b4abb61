package com.zenmerel.zf.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideViewFactory implements Factory<SplashView> {
  @Override
  public SplashView get() {
    return provideView(null);
  }

  public static SplashView provideView(SplashModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
