/*
 * Stand-in for LogUtil of the EZVIZ (萤石) open SDK, which is not served by any registry: writes
 * debug lines to the Android log.
 */
package com.videogo.util;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
