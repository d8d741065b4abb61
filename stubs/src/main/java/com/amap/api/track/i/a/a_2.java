/*
 * Stand-in for the accuracy-filter check of AMap's track SDK (R8 name com.amap.api.track.i.a.a_2;
 * the SDK is not served by any registry): an accuracy filter is sent only when it is a positive
 * number of metres.
 */
package com.amap.api.track.i.a;

public class a_2 {
    public static boolean a(String accuracy) {
        return com.amap.api.col.tl.p.a(accuracy) > 0;
    }
}
