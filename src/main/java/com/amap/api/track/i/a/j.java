/*
 * Wraps a track point f for use as a track's start or end point. a reads the time fields from the
 * JSON, then parses the whole string again through f.a for the position and the other point data.
 */
package com.amap.api.track.i.a;

import com.amap.api.col.tl.c_2;
import com.amap.api.col.tl.p;

public final class j {
    private f a;

    public final f b() {
        return this.a;
    }

    @Deprecated
    public final void c(long createTime) {
    }

    public final void d(long locateTime) {
    }

    public final void e(f point) {
        this.a = point;
    }

    @Deprecated
    public final void f(long time) {
    }

    public static j a(String pointJson) {
        c_2 jsonFetcher = new c_2();
        jsonFetcher.a(pointJson);
        jsonFetcher.b("location");
        String time = jsonFetcher.b("time");
        String createtime = jsonFetcher.b("createtime");
        String locatetime = jsonFetcher.b("locatetime");
        j tp = new j();
        // f.a gets the full pointJson, so location, accuracy and direction come from the same
        // object as the time fields read above.
        tp.e(f.a(pointJson));
        tp.f(p.a(time));
        tp.c(p.a(createtime));
        tp.d(p.a(locatetime));
        return tp;
    }
}
