package com.zenmerel.zf.warehousing.alarm.inventory;

import androidx.annotation.NonNull;

/**
 * Holds the view that the component hands to the presenter.
 */
public class InventoryAlarmViewModule {

    private InventoryAlarmView view;

    InventoryAlarmViewModule(@NonNull InventoryAlarmView view) {
        this.view = view;
    }

    @NonNull
    InventoryAlarmView getView() {
        return view;
    }
}
