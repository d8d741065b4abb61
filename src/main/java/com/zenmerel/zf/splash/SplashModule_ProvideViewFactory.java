/*
 * Exposes the module's SplashView as a Factory, with the static provideView used directly by the
 * component.
 */
package com.zenmerel.zf.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideViewFactory implements Factory<SplashView> {
  private final SplashModule module;

  public SplashModule_ProvideViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashView get() {
    return provideView(module);
  }

  /**
   * A null from getView becomes an immediate NullPointerException.
   */
  public static SplashView provideView(SplashModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
