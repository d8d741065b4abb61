package com.zenmerel.zf.warehousing.alarm.list;

/**
 * Fills the fragment's presenter.
 */
public interface WarehousingAlarmComponent {
    void inject(WarehousingAlarmFragment fragment);
}
