/*
 * Supplies the view held by the module and throws if the module returns null.
 */
package com.zenmerel.zf.warehousing.alarm.environment;

import dagger.internal.Preconditions;


public final class EnvironmentViewFactory {
  public static EnvironmentView provideView(EnvironmentViewModule module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
