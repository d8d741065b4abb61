/*
 * Result whose data string is parsed into a single-point d_2 model when it is built.
 */
package com.amap.api.track.i.b;

public final class c_2 extends a_2 {
    private com.amap.api.track.i.a.d_2 e;

    public c_2(a_2 result) {
        super(result);
        this.e = com.amap.api.track.i.a.d_2.a(c());
    }

    public final com.amap.api.track.i.a.d_2 i() {
        return this.e;
    }
}
