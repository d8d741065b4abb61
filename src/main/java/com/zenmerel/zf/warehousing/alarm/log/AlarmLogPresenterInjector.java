/*
 * Sets the presenter's package-visible view and repository fields, which stay null until the
 * component calls these.
 */
package com.zenmerel.zf.warehousing.alarm.log;

import com.zenmerel.zf.network.WarehouseService;

public final class AlarmLogPresenterInjector {
    public static void setView(AlarmLogPresenter instance, AlarmLogView p) {
        instance.view = p;
    }

    public static void setRepository(AlarmLogPresenter instance, WarehouseService s) {
        instance.repository = s;
    }
}
