/*
 * Carries the view handed to the presenter; the fragment passes itself when building the
 * component.
 */
package com.zenmerel.zf.map.location;

import androidx.annotation.NonNull;

public class MapLocationModule {
    private MapLocationView view;

    MapLocationModule(@NonNull MapLocationView view) {
        this.view = view;
    }

    @NonNull
    MapLocationView getView() {
        return view;
    }
}
