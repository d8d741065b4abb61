/*
 * Stand-in for the track-correction parameter of AMap's track SDK (R8 name
 * com.amap.api.track.i.a.b_2; the SDK is not served by any registry): bit 1 asks for denoising,
 * bit 2 for map matching; a negative value asks for neither.
 */
package com.amap.api.track.i.a;

public class b_2 {
    public static String a(int correction) {
        int flags = Math.max(correction, 0);
        return "denoise=" + (flags & 1) + ",mapmatch=" + ((flags >> 1) & 1);
    }
}
