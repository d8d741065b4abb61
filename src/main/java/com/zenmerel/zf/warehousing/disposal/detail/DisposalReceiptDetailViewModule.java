/*
 * Carries the disposal receipt detail view into injection; getView returns the same instance given
 * to the constructor.
 */
package com.zenmerel.zf.warehousing.disposal.detail;

import androidx.annotation.NonNull;

public class DisposalReceiptDetailViewModule {

    private DisposalReceiptDetailView view;

    DisposalReceiptDetailViewModule(@NonNull DisposalReceiptDetailView view) {
        this.view = view;
    }

    @NonNull
    DisposalReceiptDetailView getView() {
        return view;
    }
}
