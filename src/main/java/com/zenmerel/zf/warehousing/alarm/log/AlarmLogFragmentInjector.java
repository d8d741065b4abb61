/*
 * Writes the presenter straight into the fragment's package-visible field when the component
 * injects the fragment.
 */
package com.zenmerel.zf.warehousing.alarm.log;

public final class AlarmLogFragmentInjector {
    public static void setPresenter(WarehouseAlarmLogFragment instance, AlarmLogPresenter p) {
        instance.presenter = p;
    }
}
