package com.zenmerel.zf.warehousing.alarm.settings;

import dagger.internal.Factory;

/**
 * Creates {@link AlarmSettingsPresenter} instances.
 */
public final class AlarmSettingsPresenterFactory implements Factory {
  /**
   * Returns a fresh presenter with no fields set; the members injector must run before use.
   */
  public static AlarmSettingsPresenter newInstance() {
    return new AlarmSettingsPresenter();
  }
}
