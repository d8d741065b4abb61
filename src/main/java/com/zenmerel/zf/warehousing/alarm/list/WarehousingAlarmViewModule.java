/*
 * Hands the alarm list's view to the dependency graph through the package-private getView, as
 * given at construction.
 */
package com.zenmerel.zf.warehousing.alarm.list;

import androidx.annotation.NonNull;

public class WarehousingAlarmViewModule {

    private WarehousingAlarmView view;

    WarehousingAlarmViewModule(@NonNull WarehousingAlarmView view) {
        this.view = view;
    }

    @NonNull
    WarehousingAlarmView getView() {
        return view;
    }
}
