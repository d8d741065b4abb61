/*
 * Creates an uninjected presenter through its package-private constructor; the component sets view
 * and service afterwards.
 */
package com.zenmerel.zf.warehousing.alarm.environment;


public final class EnvironmentPresenterFactory {
  public static EnvironmentPresenter newPresenter() {
    return new EnvironmentPresenter();
  }
}
