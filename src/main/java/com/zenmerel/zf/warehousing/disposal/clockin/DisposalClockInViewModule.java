/*
 * Hands the clock-in screen's view to injection; getView returns the exact view passed to the
 * constructor.
 */
package com.zenmerel.zf.warehousing.disposal.clockin;

import androidx.annotation.NonNull;

public class DisposalClockInViewModule {

    private DisposalClockInView view;

    DisposalClockInViewModule(@NonNull DisposalClockInView view) {
        this.view = view;
    }

    @NonNull
    DisposalClockInView getView() {
        return view;
    }
}
