/*
 * Holds the view handed to the presenter; TransportMeansFragment passes itself here in initData.
 */
package com.zenmerel.zf.transportation.means;

import androidx.annotation.NonNull;

public class TransportMeansViewModule {
    private TransportMeansView view;

    TransportMeansViewModule(@NonNull TransportMeansView view) {
        this.view = view;
    }

    @NonNull
    TransportMeansView getView() {
        return view;
    }
}
