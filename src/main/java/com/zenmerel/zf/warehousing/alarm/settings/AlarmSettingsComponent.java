/*
 * Declares the single injection entry point for a WarehouseAlarmSettingsFragment's dependencies.
 */
package com.zenmerel.zf.warehousing.alarm.settings;

public interface AlarmSettingsComponent {
    void inject(WarehouseAlarmSettingsFragment fragment);
}
