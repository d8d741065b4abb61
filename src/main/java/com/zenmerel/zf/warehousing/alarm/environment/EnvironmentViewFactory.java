package com.zenmerel.zf.warehousing.alarm.environment;

import b.a.b_2;

import c.a.a_2;

/**
 * Supplies the view held by the module to the presenter.
 */
public final class EnvironmentViewFactory implements a_2 {
  public static EnvironmentView provideView(EnvironmentViewModule module) {
    return b_2.d(module.getView());
  }
}
