/*
 * Stand-in for a track point of AMap's track SDK (not served by any registry): where the terminal
 * was and which way it was heading.
 */
package com.amap.api.track.model;

public class TrackPoint {
    private final double latitude;
    private final double longitude;
    private final float bearing;

    public TrackPoint(double latitude, double longitude, float bearing) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.bearing = bearing;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getBearing() {
        return bearing;
    }
}
