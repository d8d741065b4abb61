/*
 * Holds one track point parsed from JSON; a builds the holder and fills it through f.a on the same
 * string.
 */
package com.amap.api.track.i.a;

public final class d_2 {
    private f a;

    public final f b() {
        return this.a;
    }

    public final void c(f point) {
        this.a = point;
    }

    public static d_2 a(String json) {
        d_2 model = new d_2();
        model.c(f.a(json));
        return model;
    }
}
