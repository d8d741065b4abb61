/*
 * Stand-in for the request parameter builder of AMap's track SDK (R8 name com.amap.api.col.tl.d_2;
 * the SDK is not served by any registry): collects the query parameters a request sends.
 */
package com.amap.api.col.tl;

import java.util.HashMap;

public class d_2 {
    private final HashMap<String, String> params = new HashMap<>();

    public d_2 d(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** Adds the value only when include is true. */
    public d_2 c(String key, long value, boolean include) {
        if (include) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    /** Adds the value only when include is true. */
    public d_2 e(String key, String value, boolean include) {
        if (include) {
            params.put(key, value);
        }
        return this;
    }

    public HashMap<String, String> f() {
        return params;
    }
}
