package com.zenmerel.zf.warehousing.alarm.environment;

import javax.inject.Provider;

/**
 * Returns a fresh presenter whose view and service stay null until injected.
 */
public final class EnvironmentPresenterFactory implements Provider {
  public static EnvironmentPresenter newPresenter() {
    return new EnvironmentPresenter();
  }
}
