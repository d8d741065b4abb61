/*
 * Holds the DisposalListView given at construction so the component can pass it to the presenter;
 * the fragment supplies itself here.
 */
package com.zenmerel.zf.disposal.list;

import androidx.annotation.NonNull;

public class DisposalListModule {

    private DisposalListView view;

    DisposalListModule(@NonNull DisposalListView view) {
        this.view = view;
    }

    @NonNull
    DisposalListView getView() {
        return view;
    }
}
