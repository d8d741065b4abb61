/*
 * Keeps the outbounding list view given at construction and returns that same view from getView
 * for the injected presenter.
 */
package com.zenmerel.zf.warehousing.delivery.outbounding.list;

import androidx.annotation.NonNull;

public class DeliveryOutboundingListModule {
    private final DeliveryOutboundingListView view;

    DeliveryOutboundingListModule(@NonNull DeliveryOutboundingListView view) {
        this.view = view;
    }

    @NonNull
    DeliveryOutboundingListView getView() {
        return view;
    }
}
