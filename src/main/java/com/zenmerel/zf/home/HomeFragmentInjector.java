/*
 * Writes the presenter straight into HomeFragment's package-private field, which is why both
 * classes share a package.
 */
package com.zenmerel.zf.home;

public final class HomeFragmentInjector {
  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
