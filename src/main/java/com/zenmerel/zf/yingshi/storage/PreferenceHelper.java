/*
 * Reads strings from a static SharedPreferences. It returns null when the key is absent or when
 * preferences is unset, and logs the latter case.
 */
package com.zenmerel.zf.yingshi.storage;

import android.content.SharedPreferences;
import android.util.Log;

public class PreferenceHelper {
    private static final String logTag = "b";

    private static SharedPreferences preferences;

    public static String getString(String key) {
        if (preferences == null) {
            Log.e(logTag, "SpTool is not init!!!");
            return null;
        }
        return preferences.getString(key, null);
    }
}
