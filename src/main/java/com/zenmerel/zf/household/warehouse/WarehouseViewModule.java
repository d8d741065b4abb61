/*
 * Holds the list view passed in at construction so the component can hand it to the presenter.
 */
package com.zenmerel.zf.household.warehouse;

import androidx.annotation.NonNull;

public class WarehouseViewModule {

    private WarehouseListView view;

    WarehouseViewModule(@NonNull WarehouseListView view) {
        this.view = view;
    }

    @NonNull
    WarehouseListView getView() {
        return view;
    }

}
