/*
 * Holds the WarehouseView that the component gives to each new WarehousePresenter.
 */
package com.zenmerel.zf.home.warehouse;

import androidx.annotation.NonNull;

public class WarehouseHomeModule {
    private WarehouseView view;

    WarehouseHomeModule(@NonNull WarehouseView view) {
        this.view = view;
    }

    @NonNull
    WarehouseView getView() {
        return view;
    }
}
