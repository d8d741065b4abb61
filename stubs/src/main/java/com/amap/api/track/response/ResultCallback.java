/*
 * Stand-in for the query callback of AMap's track SDK (not served by any registry). Answers arrive
 * on the main thread.
 */
package com.amap.api.track.response;

public interface ResultCallback {
    void onTrackSuccess(TrackInfoResponse response);

    void onTracksSuccess(TrackListResponse response);

    void onError(ErrorResponse error);
}
