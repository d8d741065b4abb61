/*
 * Holds the HomeView given at construction so the component can pass it to the presenter.
 */
package com.zenmerel.zf.home.index;

import androidx.annotation.NonNull;

public class HomeViewModule {
    private HomeView view;

    HomeViewModule(@NonNull HomeView view) {
        this.view = view;
    }

    @NonNull
    HomeView getView() {
        return view;
    }
}
