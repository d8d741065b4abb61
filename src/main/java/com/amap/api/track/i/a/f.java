/*
 * Turns JSON track points into objects with bearing, latitude and longitude. a reads each named
 * field as a string through the c_2 fetcher and hands them to b, which converts them with the p
 * helpers and calls the setters. c repeats a over a list of JSON strings. Only bearing, latitude
 * and longitude have getters here.
 */
package com.amap.api.track.i.a;

import android.text.TextUtils;

import com.amap.api.col.tl.c_2;
import com.amap.api.col.tl.p;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class f {
    private float c;
    private double a;
    private double b;

    public final float d() {
        return this.c;
    }

    public final double e() {
        return this.a;
    }

    public final double f() {
        return this.b;
    }

    public final void h(float bearing) {
        this.c = bearing;
    }

    public final void j(double latitude) {
        this.a = latitude;
    }

    public final void k(double longitude) {
        this.b = longitude;
    }

    public final void l(Map<String, String> map) {
    }

    public final void m(double speed) {
    }

    public final void n(long time) {
    }

    public final void g(float accuracy) {
    }

    public final void i(double height) {
    }

    /**
     * The fields read are location, locatetime, accuracy, direction, height, speed and props. They
     * are passed to b in that order, so the argument order of b must match.
     */
    public static f a(String pointJson) {
        c_2 jsonFetcher = new c_2();
        jsonFetcher.a(pointJson);
        return b(
                jsonFetcher.b("location"),
                jsonFetcher.b("locatetime"),
                jsonFetcher.b("accuracy"),
                jsonFetcher.b("direction"),
                jsonFetcher.b("height"),
                jsonFetcher.b("speed"),
                jsonFetcher.e("props"));
    }

    public static f b(String location, String locatetime, String accuracy, String direction, String height, String speed, Map<String, String> props) {
        f point = new f();
        point.n(p.a(locatetime));
        point.g(p.c(accuracy));
        point.h(p.c(direction));
        point.i(p.b(height));
        // The location is split as "longitude,latitude", so index 1 is the latitude. For example,
        // "116.4,39.9" gives latitude 39.9 and longitude 116.4. An empty string, or one that does
        // not split into exactly two parts, gives 0.0.
        String[] lonLat = !TextUtils.isEmpty(location) ? location.split(",") : null;
        point.j((lonLat == null || lonLat.length != 2) ? 0.0d : p.b(lonLat[1]));
        // The same split is repeated here, and index 0 is taken as the longitude, under the same
        // two-part rule.
        String[] lonLat2 = !TextUtils.isEmpty(location) ? location.split(",") : null;
        point.k((lonLat2 == null || lonLat2.length != 2) ? 0.0d : p.b(lonLat2[0]));
        point.m(p.b(speed));
        point.l(props);
        return point;
    }

    /**
     * A null or empty input gives a new empty list. Otherwise each string is parsed on its own
     * through a, in list order.
     */
    public static ArrayList<f> c(List<String> pointJsonList) {
        if (pointJsonList == null || pointJsonList.size() == 0) {
            return new ArrayList<>();
        }
        ArrayList<f> arrayList = new ArrayList<>();
        for (int i = 0; i < pointJsonList.size(); i++) {
            arrayList.add(a(pointJsonList.get(i)));
        }
        return arrayList;
    }
}
