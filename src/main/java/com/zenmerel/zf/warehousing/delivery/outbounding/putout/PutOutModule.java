/*
 * Holds the view that the presenter is bound to. PutOutViewProvider reads it when the component
 * fills the presenter.
 */
package com.zenmerel.zf.warehousing.delivery.outbounding.putout;

import androidx.annotation.NonNull;

public class PutOutModule {
    private PutOutView view;

    PutOutModule(@NonNull PutOutView view) {
        this.view = view;
    }

    @NonNull
    PutOutView getView() {
        return view;
    }
}
