/*
 * Holds the view given to the injector so that it can be passed on to the presenter; initData
 * passes the fragment itself.
 */
package com.zenmerel.zf.disposal.detail;

import androidx.annotation.NonNull;

public class DetailViewModule {

    private DetailView view;

    DetailViewModule(@NonNull DetailView view) {
        this.view = view;
    }

    @NonNull
    DetailView view() {
        return this.view;
    }
}
