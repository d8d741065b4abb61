/*
 * Reports whether a status code is 0 or 1; any other value gives false.
 */
package com.amap.api.track.i.a;

public class h {
    public static boolean a(int status) {
        return 1 == status || status == 0;
    }
}
