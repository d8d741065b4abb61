/*
 * Track list result. It reads the "tracks" string from the reply data and parses it into tracks
 * with i.b, so malformed tracks give an empty list.
 */
package com.amap.api.track.i.b;

import com.amap.api.track.i.a.i;

import java.util.List;

public class g extends a_2 {
    private List<i> e;

    public g(a_2 baseResult) {
        super(baseResult);
        com.amap.api.col.tl.c_2 jsonFetcher = new com.amap.api.col.tl.c_2();
        jsonFetcher.a(c());
        String tracksJson = jsonFetcher.b("tracks");
        jsonFetcher.g("counts");
        this.e = i.b(tracksJson);
    }

    public List<i> i() {
        return this.e;
    }
}
