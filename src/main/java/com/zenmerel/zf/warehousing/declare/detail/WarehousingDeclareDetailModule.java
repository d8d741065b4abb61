/*
 * Holds the detail view given at construction and returns it unchanged to the component's view
 * provider.
 */
package com.zenmerel.zf.warehousing.declare.detail;

import androidx.annotation.NonNull;

public class WarehousingDeclareDetailModule {
    private WarehousingDeclareDetailView view;

    WarehousingDeclareDetailModule(@NonNull WarehousingDeclareDetailView view) {
        this.view = view;
    }

    @NonNull
    WarehousingDeclareDetailView getView() {
        return view;
    }
}
