package com.zenmerel.zf.warehousing.alarm.settings;

public final class WarehouseAlarmSettingsViewFactory implements c.a.a_2 {
    /**
     * Returns the module's view so the presenter can talk to the fragment.
     */
    public static AlarmSettingsView provideView(WarehouseAlarmSettingsModule instance) {
        AlarmSettingsView view = instance.getView();
        b.a.b_2.d(view);
        return view;
    }
}
