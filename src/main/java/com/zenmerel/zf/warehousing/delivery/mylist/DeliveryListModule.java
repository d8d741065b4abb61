/*
 * Holds the view that DeliveryListViewProvider hands to the presenter; the fragment passes itself
 * in.
 */
package com.zenmerel.zf.warehousing.delivery.mylist;

import androidx.annotation.NonNull;

public class DeliveryListModule {

    private DeliveryListView view;

    DeliveryListModule(@NonNull DeliveryListView view) {
        this.view = view;
    }

    @NonNull
    DeliveryListView getView() {
        return view;
    }
}
