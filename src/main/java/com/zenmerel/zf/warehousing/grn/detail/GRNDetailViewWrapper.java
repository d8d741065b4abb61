/*
 * Carries the detail view into the component so the presenter can receive it.
 */
package com.zenmerel.zf.warehousing.grn.detail;

import androidx.annotation.NonNull;

public class GRNDetailViewWrapper {
    private GRNDetailView view;

    GRNDetailViewWrapper(@NonNull GRNDetailView view) {
        this.view = view;
    }

    @NonNull
    GRNDetailView getView() {
        return view;
    }
}
