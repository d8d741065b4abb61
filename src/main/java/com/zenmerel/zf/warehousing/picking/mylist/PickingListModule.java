/*
 * Holds the view handed to the presenter. On this screen, the fragment constructs the module with
 * itself.
 */
package com.zenmerel.zf.warehousing.picking.mylist;

import androidx.annotation.NonNull;

public class PickingListModule {

    private PickingListView view;


    PickingListModule(@NonNull PickingListView view) {
        this.view = view;
    }

    @NonNull
    PickingListView getView() {
        return view;
    }
}
