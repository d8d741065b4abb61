/*
 * Stand-in for the track query answer of AMap's track SDK (not served by any registry).
 */
package com.amap.api.track.response;

import com.amap.api.track.model.Trip;

import java.util.List;

public class TrackListResponse {
    private final boolean success;
    private final String message;
    private final List<Trip> tracks;

    public TrackListResponse(boolean success, String message, List<Trip> tracks) {
        this.success = success;
        this.message = message;
        this.tracks = tracks;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Trip> getTracks() {
        return tracks;
    }
}
