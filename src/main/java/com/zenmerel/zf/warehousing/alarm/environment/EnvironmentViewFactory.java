package com.zenmerel.zf.warehousing.alarm.environment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the view held by the module to the presenter.
 */
public final class EnvironmentViewFactory implements Provider {
  public static EnvironmentView provideView(EnvironmentViewModule module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
