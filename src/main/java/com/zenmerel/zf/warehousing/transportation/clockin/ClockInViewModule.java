/*
 * Holds the view passed at construction so that the component can hand it to the presenter.
 */
package com.zenmerel.zf.warehousing.transportation.clockin;

import androidx.annotation.NonNull;

public class ClockInViewModule {

    private ClockInView view;

    ClockInViewModule(@NonNull ClockInView view) {
        this.view = view;
    }

    @NonNull
    ClockInView getView() {
        return view;
    }
}
