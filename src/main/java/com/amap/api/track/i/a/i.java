/*
 * A parsed track keeps its point count, its list of points, and its start and end points. a reads
 * one track's JSON through the c_2 fetcher, turns "points" into f objects through f.c, and turns
 * startPoint and endPoint into j objects through j.a. b parses a JSON array of such tracks and
 * calls a for each one.
 */
package com.amap.api.track.i.a;

import com.amap.api.col.tl.c_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class i {
    private int a;
    private j d;
    private ArrayList<f> b;
    private j c;

    public i(int counts, long run_time, double total_distance, long start_time, ArrayList<f> points, j startPoint, j endPoint) {
        this.a = counts;
        this.b = points;
        this.c = startPoint;
        this.d = endPoint;
    }

    /**
     * Each nested value is fetched as a string and parsed by its own factory, so the track JSON is
     * parsed once for every nested part.
     */
    public static i a(String tracksJson) {
        i tp;
        c_2 jsonFetcher = new c_2();
        jsonFetcher.a(tracksJson);
        long run_time = jsonFetcher.c("trid");
        int counts = jsonFetcher.g("counts");
        double total_distance = jsonFetcher.d("distance");
        long start_time = jsonFetcher.c("time");
        ArrayList<f> arrayList = f.c(jsonFetcher.f("points"));
        j firstPoint = j.a(jsonFetcher.b("startPoint"));
        j lastPoint = j.a(jsonFetcher.b("endPoint"));
        tp = new i(counts, run_time, total_distance, start_time, arrayList, firstPoint, lastPoint);
        return tp;
    }

    /**
     * A tracks string that is malformed or not an array throws JSONException. That exception, like
     * an empty array, gives an empty list, not null.
     */
    public static List<i> b(String tracksJson) {
        List<i> list;
        i tripObj;
        try {
            JSONArray tracksArray = new JSONArray(tracksJson);
            if (tracksArray.length() == 0) {
                return new ArrayList();
            }
            list = new ArrayList<>();
            for (int i = 0; i < tracksArray.length(); i++) {
                String tripJson = tracksArray.getString(i);
                if ((tripObj = a(tripJson)) != null) {
                    list.add(tripObj);
                }
            }
            return list;
        } catch (JSONException e) {
            return new ArrayList();
        }
    }

    public int c() {
        return this.a;
    }

    /**
     * d returns the end point (field d) and f returns the start point (field c). The names do not
     * follow the order of the fields.
     */
    public j d() {
        return this.d;
    }

    public ArrayList<f> e() {
        return this.b;
    }

    public j f() {
        return this.c;
    }
}
