package com.zenmerel.zf.super_web;

import dagger.internal.Preconditions;

public final class FragmentModule_ProvideFragmentFactory implements javax.inject.Provider {
  public static WebFragment provideFragment(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getFragment());
  }
}
