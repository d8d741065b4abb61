/*
 * Declares the single injection entry point that fills a WarehouseAlarmLogFragment's dependencies.
 */
package com.zenmerel.zf.warehousing.alarm.log;

public interface AlarmLogComponent {
    void inject(WarehouseAlarmLogFragment fragment);
}
