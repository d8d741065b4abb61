/*
 * Holds the view that the component hands to the presenter; it is set once, at construction.
 */
package com.zenmerel.zf.home.information;

import androidx.annotation.NonNull;

public class InformationModule {
    private InformationView view;

    InformationModule(@NonNull InformationView view) {
        this.view = view;
    }

    @NonNull
    InformationView provideView() {
        return this.view;
    }
}
