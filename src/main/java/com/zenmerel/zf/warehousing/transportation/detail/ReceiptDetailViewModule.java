/*
 * Carries the screen's view into the component, which hands it to the presenter; the fragment
 * passes itself.
 */
package com.zenmerel.zf.warehousing.transportation.detail;

import androidx.annotation.NonNull;

public class ReceiptDetailViewModule {

    private ReceiptDetailView view;

    ReceiptDetailViewModule(@NonNull ReceiptDetailView view) {
        this.view = view;
    }

    @NonNull
    ReceiptDetailView getView() {
        return view;
    }
}
