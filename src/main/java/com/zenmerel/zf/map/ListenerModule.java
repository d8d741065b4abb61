/*
 * Carries the TrackQueryListener that is handed to each TracePresenter; MapFragment passes itself.
 */
package com.zenmerel.zf.map;

import androidx.annotation.NonNull;

public class ListenerModule {
    @NonNull
    private TrackQueryListener listener;

    ListenerModule(@NonNull TrackQueryListener listener) {
        this.listener = listener;
    }

    @NonNull
    TrackQueryListener getListener() {
        return listener;
    }
}
