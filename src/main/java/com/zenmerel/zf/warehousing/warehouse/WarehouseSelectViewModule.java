package com.zenmerel.zf.warehousing.warehouse;

import androidx.annotation.NonNull;

/**
 * Carries the fragment into the component as the presenter's WarehouseSelectView.
 */
public class WarehouseSelectViewModule {
    private WarehouseSelectView view;

    WarehouseSelectViewModule(@NonNull WarehouseSelectView view) {
        this.view = view;
    }

    @NonNull
    WarehouseSelectView provideView() {
        return view;
    }
}
