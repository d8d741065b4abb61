package com.zenmerel.zf.util;

import com.telladex.xm.util.JsonUtils;
import com.telladex.xm.util.PhoneUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.c0;

/**
 * Static helpers for request bodies and URLs, built on PhoneUtils.
 */
public class HttpUtils extends PhoneUtils {
    public static boolean isDebug() {
        return false;
    }

    static {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        new SimpleDateFormat("MM月dd日", Locale.getDefault());
        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        new SimpleDateFormat("E", Locale.getDefault());
    }


    /**
     * Serialises the object to JSON and sends it with a JSON content type in UTF-8.
     */
    public static c0 toRequestBody(Object o) {
        return c0.create(JsonUtils.GSON.u(o), MediaType.g("application/json; charset=utf-8"));
    }


    public static String toFullUrl(String url) {
        if (url != null && !url.startsWith("http")) {
            if (url.startsWith("/"))
                url = url.substring(1, url.length());
            url = System.getProperty("zf.app", "http://app.example") + "/" + url;
        }
        return url;
    }
}
