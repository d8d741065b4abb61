/*
 * Stand-in for a timed track point of AMap's track SDK (not served by any registry): the point of
 * a trip's start or end.
 */
package com.amap.api.track.model;

public class TimedPoint {
    private final TrackPoint point;

    public TimedPoint(TrackPoint point) {
        this.point = point;
    }

    public TrackPoint getPoint() {
        return point;
    }
}
