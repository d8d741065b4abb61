/*
 * Stand-in for one trip of a track query answer of AMap's track SDK (not served by any registry):
 * how many points the trip has in the asked window, the points of the asked page, and the first and
 * last point of the window.
 */
package com.amap.api.track.model;

import java.util.List;

public class Trip {
    private final int counts;
    private final List<TrackPoint> points;
    private final TimedPoint startPoint;
    private final TimedPoint endPoint;

    public Trip(int counts, List<TrackPoint> points, TimedPoint startPoint, TimedPoint endPoint) {
        this.counts = counts;
        this.points = points;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    public int getCounts() {
        return counts;
    }

    public List<TrackPoint> getPoints() {
        return points;
    }

    public TimedPoint getStartPoint() {
        return startPoint;
    }

    public TimedPoint getEndPoint() {
        return endPoint;
    }
}
