/*
 * Holds the view, which is the fragment itself, that the settings component gives to the
 * presenter; getView returns it unchanged.
 */
package com.zenmerel.zf.warehousing.alarm.settings;

import androidx.annotation.NonNull;

public class WarehouseAlarmSettingsModule {
    private AlarmSettingsView view;

    WarehouseAlarmSettingsModule(@NonNull AlarmSettingsView view) {
        this.view = view;
    }

    @NonNull
    AlarmSettingsView getView() {
        return view;
    }
}
