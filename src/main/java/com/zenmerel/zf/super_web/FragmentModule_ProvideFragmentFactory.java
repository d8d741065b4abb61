/*
 * Returns the module's fragment, throwing if the module holds null instead of passing it on.
 */
package com.zenmerel.zf.super_web;

import dagger.internal.Preconditions;

public final class FragmentModule_ProvideFragmentFactory {
  public static WebFragment provideFragment(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getFragment());
  }
}
