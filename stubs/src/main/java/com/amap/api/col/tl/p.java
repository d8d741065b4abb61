/*
 * Stand-in for the number parsing helpers of AMap's track SDK (R8 name com.amap.api.col.tl.p; the
 * SDK is not served by any registry). Empty or malformed text reads as 0.
 */
package com.amap.api.col.tl;

public final class p {
    public static long a(String text) {
        try {
            return (long) Double.parseDouble(text.trim());
        } catch (Throwable e) {
            return 0L;
        }
    }

    public static double b(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Throwable e) {
            return 0.0d;
        }
    }

    public static float c(String text) {
        return (float) b(text);
    }
}
