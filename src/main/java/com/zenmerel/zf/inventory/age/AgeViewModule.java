/*
 * Holds the screen's view, normally the fragment, so that the component can hand it to the
 * presenter.
 */
package com.zenmerel.zf.inventory.age;

import androidx.annotation.NonNull;

public class AgeViewModule {
    private AgeView view;

    AgeViewModule(@NonNull AgeView view) {
        this.view = view;
    }

    @NonNull
    AgeView getView() {
        return view;
    }
}
