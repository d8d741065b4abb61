/*
 * Stand-in for AMapTrackClient of AMap's track service (猎鹰; not served by any registry; the code
 * also calls it under its R8 name com.amap.api.track.a_2). The real client asks AMap's cloud for the
 * points the GPS terminals uploaded; this one answers the same two queries from the track points it
 * holds, read once from a JSON file (system property zf.track, default stubs/track/points.json):
 * {"traces": [{"sid", "tid", "trid", "points": [{"location": "lng,lat", "locatetime", "direction",
 * ...}]}]}. Answers arrive on the main thread, as the real client delivers them.
 */
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.track.model.TimedPoint;
import com.amap.api.track.model.TrackPoint;
import com.amap.api.track.model.Trip;
import com.amap.api.track.query.model.TrackListRequest;
import com.amap.api.track.response.ResultCallback;
import com.amap.api.track.response.TrackListResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class AMapTrackClient {
    private static List<JSONObject> traces;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AMapTrackClient(Context context) {
    }

    /**
     * One trip for a known trip id (none for an unknown one): how many of its points fall in
     * [startTime, endTime], the asked page of them in time order, and the window's first and last
     * point.
     */
    public void queryTerminalTrack(TrackListRequest request, final ResultCallback callback) {
        List<Trip> trips = new ArrayList<>();
        for (JSONObject trace : traces()) {
            if (trace.optLong("sid") != request.getServiceId() || trace.optLong("tid") != request.getTerminalId()
                    || trace.optLong("trid") != request.getTrackId()) {
                continue;
            }
            List<JSONObject> inWindow = new ArrayList<>();
            for (JSONObject point : points(trace)) {
                long time = point.optLong("locatetime");
                if (time >= request.getStartTime() && time <= request.getEndTime()) {
                    inWindow.add(point);
                }
            }
            int from = Math.min(inWindow.size(), Math.max(0, (request.getPage() - 1) * request.getPageSize()));
            int to = Math.min(inWindow.size(), from + request.getPageSize());
            List<TrackPoint> page = new ArrayList<>();
            for (JSONObject point : inWindow.subList(from, to)) {
                page.add(toTrackPoint(point));
            }
            TimedPoint start = inWindow.isEmpty() ? null : new TimedPoint(toTrackPoint(inWindow.get(0)));
            TimedPoint end = inWindow.isEmpty() ? null : new TimedPoint(toTrackPoint(inWindow.get(inWindow.size() - 1)));
            trips.add(new Trip(inWindow.size(), page, start, end));
        }
        final TrackListResponse response = new TrackListResponse(true, "OK", trips);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onTracksSuccess(response);
            }
        });
    }

    /**
     * The terminal's most recent point (of the given trip, when the request names one), parsed by
     * the SDK's own latest-point answer; code 10000 when there is one.
     */
    public void queryLatestPoint(com.amap.api.track.i.b.b_2 request, final com.amap.api.track.i.b.d_2 listener) {
        HashMap<String, String> params = request.s();
        JSONObject latest = null;
        for (JSONObject trace : traces()) {
            if (!matches(trace, "sid", params) || !matches(trace, "tid", params) || !matches(trace, "trid", params)) {
                continue;
            }
            for (JSONObject point : points(trace)) {
                if (latest == null || point.optLong("locatetime") > latest.optLong("locatetime")) {
                    latest = point;
                }
            }
        }
        com.amap.api.track.i.b.a_2 result = latest != null
                ? new com.amap.api.track.i.b.a_2(10000, "OK", latest.toString())
                : new com.amap.api.track.i.b.a_2(20009, "该终端没有轨迹点", "");
        final com.amap.api.track.i.b.c_2 response = new com.amap.api.track.i.b.c_2(result);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.b(response);
            }
        });
    }

    /** A parameter the request leaves out matches every trace. */
    private static boolean matches(JSONObject trace, String key, HashMap<String, String> params) {
        String value = params.get(key);
        return value == null || String.valueOf(trace.optLong(key)).equals(value);
    }

    private static TrackPoint toTrackPoint(JSONObject point) {
        String[] lngLat = point.optString("location").split(",");
        return new TrackPoint(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0]),
                (float) point.optDouble("direction", 0));
    }

    private static List<JSONObject> points(JSONObject trace) {
        List<JSONObject> points = new ArrayList<>();
        JSONArray array = trace.optJSONArray("points");
        for (int i = 0; array != null && i < array.length(); i++) {
            points.add(array.optJSONObject(i));
        }
        Collections.sort(points, (a, b) -> Long.compare(a.optLong("locatetime"), b.optLong("locatetime")));
        return points;
    }

    private static synchronized List<JSONObject> traces() {
        if (traces == null) {
            traces = new ArrayList<>();
            File file = new File(System.getProperty("zf.track", "stubs/track/points.json"));
            try {
                JSONArray array = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                        .getJSONArray("traces");
                for (int i = 0; i < array.length(); i++) {
                    traces.add(array.getJSONObject(i));
                }
            } catch (Exception e) {
                // No file: the service holds no points, and every query answers empty.
            }
        }
        return traces;
    }
}
