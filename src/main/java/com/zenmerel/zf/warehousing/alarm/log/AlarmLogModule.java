/*
 * Holds the view that the component hands to the presenter; the fragment passes itself in.
 */
package com.zenmerel.zf.warehousing.alarm.log;

import androidx.annotation.NonNull;

public class AlarmLogModule {
    private AlarmLogView view;

    AlarmLogModule(@NonNull AlarmLogView view) {
        this.view = view;
    }

    @NonNull
    AlarmLogView getView() {
        return view;
    }
}
