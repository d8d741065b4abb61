/*
 * Supplies the module's view to the presenter and throws through the Dagger check if that view is
 * null.
 */
package com.zenmerel.zf.warehousing.alarm.settings;

public final class WarehouseAlarmSettingsViewFactory {
    public static AlarmSettingsView provideView(WarehouseAlarmSettingsModule instance) {
        AlarmSettingsView view = instance.getView();
        dagger.internal.Preconditions.checkNotNullFromProvides(view);
        return view;
    }
}
