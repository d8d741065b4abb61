/*
 * Exposes the module's fragment both as a Factory and through the static provideFragment, which
 * the component calls directly.
 */
package com.zenmerel.zf.splash;

import com.telladex.xm.qmui.LqBaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideFragmentFactory implements Factory<LqBaseFragment> {
  private final SplashModule module;

  public SplashModule_ProvideFragmentFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public LqBaseFragment get() {
    return provideFragment(module);
  }

  public static LqBaseFragment provideFragment(SplashModule instance) {
    // A null from the module raises a NullPointerException here instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.getFragment());
  }
}
