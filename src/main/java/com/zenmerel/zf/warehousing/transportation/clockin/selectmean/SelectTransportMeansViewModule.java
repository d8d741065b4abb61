/*
 * Carries the view given at construction, which in initData is the fragment itself, to the
 * component, which passes it on to the presenter.
 */
package com.zenmerel.zf.warehousing.transportation.clockin.selectmean;

import androidx.annotation.NonNull;

public class SelectTransportMeansViewModule {
    private SelectTransportMeansView view;

    SelectTransportMeansViewModule(@NonNull SelectTransportMeansView view) {
        this.view = view;
    }

    @NonNull
    SelectTransportMeansView getView() {
        return view;
    }
}
