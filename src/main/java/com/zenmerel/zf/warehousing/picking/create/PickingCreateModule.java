/*
 * Holds the PickingCreateView given at construction and returns that same instance from getView,
 * keeping no other state.
 */
package com.zenmerel.zf.warehousing.picking.create;

import androidx.annotation.NonNull;

public class PickingCreateModule {

    private PickingCreateView view;

    PickingCreateModule(@NonNull PickingCreateView view) {
        this.view = view;
    }

    @NonNull
    PickingCreateView getView() {
        return view;
    }
}
