/*
 * Wraps a private SharedPreferences file named SP_SETTING for reading strings and writing single
 * typed values. The preferences object is cached statically on first use, from whichever context
 * arrives first.
 */
package com.telladex.xm.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SpUtils {

    private static SharedPreferences preferences;

    public static String getString(Context context, String key, String value) {
        if (preferences == null)
            preferences = context.getSharedPreferences("SP_SETTING", Context.MODE_PRIVATE);
        return preferences.getString(key, value);
    }

    /**
     * 数据值
     *
     * @param context 上下文
     * @param values  键值对
     * @return 判断成功
     */
    public static boolean putValue(Context context, String key, Object values) {
        if (preferences == null)
            preferences = context.getSharedPreferences("SP_SETTING", Context.MODE_PRIVATE);
        // Writes go through commit, so the call blocks until the value is saved and returns
        // whether the save succeeded.
        SharedPreferences.Editor edit = preferences.edit();
        boolean isSuccess = false;
        // Supports String, Boolean, Float, Integer and Long. Any other type, such as Double,
        // writes nothing and returns false.
        if (values instanceof String) {
            isSuccess = edit.putString(key, (String) values).commit(); // edit存入键值对
        } else if (values instanceof Boolean) {
            isSuccess = edit.putBoolean(key, (Boolean) values).commit(); // edit存入键值对
        } else if (values instanceof Float) {
            isSuccess = edit.putFloat(key, (Float) values).commit(); // edit存入键值对
        } else if (values instanceof Integer) {
            isSuccess = edit.putInt(key, (Integer) values).commit(); // edit存入键值对
        } else if (values instanceof Long) {
            isSuccess = edit.putLong(key, (Long) values).commit(); // edit存入键值对
        } else if (values instanceof Set) {
            // A Set throws instead of returning false.
            throw new IllegalArgumentException("Value can not be Set object!");
        }
        return isSuccess;
    }
}
