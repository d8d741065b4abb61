/*
 * Supplies a bare AlarmSettingsPresenter through its package-private constructor, with all
 * injected fields still unset.
 */
package com.zenmerel.zf.warehousing.alarm.settings;


/**
 * Creates {@link AlarmSettingsPresenter} instances.
 */
public final class AlarmSettingsPresenterFactory {
  public static AlarmSettingsPresenter newInstance() {
    return new AlarmSettingsPresenter();
  }
}
