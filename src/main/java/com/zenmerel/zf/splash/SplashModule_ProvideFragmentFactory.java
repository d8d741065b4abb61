package com.zenmerel.zf.splash;

import com.telladex.xm.qmui.LqBaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideFragmentFactory implements Factory<LqBaseFragment> {
  @Override
  public LqBaseFragment get() {
    return provideFragment(null);
  }

  public static LqBaseFragment provideFragment(SplashModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getFragment());
  }
}
