/*
 * Assigns the fragment's package-private injected fields directly, which is why it lives in the
 * same package.
 */
package com.zenmerel.zf.splash;

import com.zenmerel.zf.data.ConstantDataManager;

public final class SplashInjector {
  public static void setDataManager(SplashFragment instance, ConstantDataManager o) {
    instance.dataManager = o;
  }

  public static void setPresenter(SplashFragment instance, SplashPresenter o) {
    instance.presenter = o;
  }
}
