/*
 * Static HTTP helpers: toRequestBody serialises any object with the shared Gson instance into a
 * UTF-8 JSON request body, and toFullUrl turns a relative path into an absolute URL under a base
 * read from the zf.app system property.
 */
package com.zenmerel.zf.util;

import com.telladex.xm.util.GsonHolder;
import com.telladex.xm.util.PhoneUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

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


    public static RequestBody toRequestBody(Object o) {
        return RequestBody.create(GsonHolder.GSON.toJson(o), MediaType.get("application/json; charset=utf-8"));
    }


    public static String toFullUrl(String url) {
        // Null, or anything starting with http (https included), passes through unchanged;
        // "/api/x" loses its leading slash and becomes base + "/api/x".
        if (url != null && !url.startsWith("http")) {
            if (url.startsWith("/"))
                url = url.substring(1, url.length());
            url = System.getProperty("zf.app", "http://app.example") + "/" + url;
        }
        return url;
    }
}
