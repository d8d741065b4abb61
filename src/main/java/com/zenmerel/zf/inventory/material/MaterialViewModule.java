/*
 * Holds the screen's view so the component can hand it to the presenter; MaterialFragment passes
 * itself.
 */
package com.zenmerel.zf.inventory.material;

import androidx.annotation.NonNull;

public class MaterialViewModule {

    private MaterialView view;

    MaterialViewModule(@NonNull MaterialView view) {
        this.view = view;
    }

    @NonNull
    MaterialView getView() {
        return view;
    }
}
