/*
 * Creates a bare SplashPresenter; its injected fields stay null until SplashPresenter_Injector
 * fills them.
 */
package com.zenmerel.zf.splash;

import dagger.internal.Factory;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  @Override
  public SplashPresenter get() {
    return create();
  }

  public static SplashPresenter create() {
    return new SplashPresenter();
  }
}
