/*
 * Holds the PickingDetailView that the component gives to each presenter it builds.
 */
package com.zenmerel.zf.warehousing.picking.detail;

import androidx.annotation.NonNull;

public class PickingDetailModule {

    private PickingDetailView view;

    PickingDetailModule(@NonNull PickingDetailView view) {
        this.view = view;
    }

    @NonNull
    PickingDetailView getView() {
        return view;
    }
}
