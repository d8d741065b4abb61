/*
 * Holds the view given at construction so that InfoDetailViewFactory can supply it to the
 * presenter.
 */
package com.zenmerel.zf.trader.detail;

import androidx.annotation.NonNull;

public class InfoDetailModule {
    private InfoDetailView view;

    InfoDetailModule(@NonNull InfoDetailView view) {
        this.view = view;
    }

    @NonNull InfoDetailView getView() {
        return view;
    }

}
