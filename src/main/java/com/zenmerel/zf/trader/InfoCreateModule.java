/*
 * Holds the view that the view provider hands to the presenter.
 */
package com.zenmerel.zf.trader;

import androidx.annotation.NonNull;

public class InfoCreateModule {
    private InfoCreateView view;

    InfoCreateModule(@NonNull InfoCreateView view) {
        this.view = view;
    }

    @NonNull
    InfoCreateView getView() {
        return view;
    }
}
