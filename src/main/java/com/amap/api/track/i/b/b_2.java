/*
 * Query request that puts the service, terminal, trip, trip name, correction and accuracy into a
 * parameter map through s, for the e_2 base class. The shorter constructors fill in -1 and "".
 */
package com.amap.api.track.i.b;

import android.text.TextUtils;

import java.util.HashMap;

public final class b_2 extends com.amap.api.col.tl.e_2 {
    private String k = "";
    private int j;
    private long f;
    private long g;
    private String i;
    private long h;

    @Override
    public final int r() {
        return 0;
    }

    @Override
    public final int t() {
        return 201;
    }

    @Override
    public final HashMap<String, String> s() {
        com.amap.api.col.tl.d_2 param = new com.amap.api.col.tl.d_2();
        param.d("sid", "" + this.f);
        // tid and trid are sent only when they are positive, so the -1 default leaves them out.
        // trname is sent only when it is non-empty.
        param.c("tid", this.g, this.g > 0);
        param.c("trid", this.h, this.h > 0);
        param.e("trname", this.i, !TextUtils.isEmpty(this.i));
        param.d("correction", com.amap.api.track.i.a.b_2.a(this.j));
        // accuracy is included only when a_2.a accepts the string.
        param.e("accuracy", this.k, com.amap.api.track.i.a.a_2.a(this.k));
        return param.f();
    }

    public b_2(long sid, long tid) {
        this(sid, tid, -1L);
    }

    public b_2(long sid, long tid, long trid) {
        this(sid, tid, trid, -1, "");
    }

    public b_2(long sid, long tid, long trid, int correction, String accuracy) {
        this.f = sid;
        this.g = tid;
        this.h = trid;
        this.j = correction;
        this.k = accuracy;
    }
}
