/*
 * Carries the view that the injector passes to the presenter; it is fixed at construction.
 */
package com.zenmerel.zf.warehousing.material;

import androidx.annotation.NonNull;

public class ViewModule {
    private MaterialSelectView view;

    ViewModule(@NonNull MaterialSelectView view) {
        this.view = view;
    }

    @NonNull
    MaterialSelectView getView() {
        return view;
    }
}
