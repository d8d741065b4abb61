package com.zenmerel.zf.warehousing.alarm.environment;

import c.a.a_2;

/**
 * Returns a fresh presenter whose view and service stay null until injected.
 */
public final class EnvironmentPresenterFactory implements a_2 {
  public static EnvironmentPresenter newPresenter() {
    return new EnvironmentPresenter();
  }
}
