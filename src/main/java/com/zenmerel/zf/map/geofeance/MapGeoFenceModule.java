/*
 * Holds the screen's view, which reaches the presenter through the view factory.
 */
package com.zenmerel.zf.map.geofeance;

import androidx.annotation.NonNull;

public class MapGeoFenceModule {
    private MapGeoFenceView view;

    MapGeoFenceModule(@NonNull MapGeoFenceView view) {
        this.view = view;
    }

    @NonNull // View is not null
    MapGeoFenceView getView() {
        return view;
    }
}
