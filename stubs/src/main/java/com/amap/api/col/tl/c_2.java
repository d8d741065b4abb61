/*
 * Stand-in for the JSON field reader of AMap's track SDK (R8 name com.amap.api.col.tl.c_2; the SDK
 * is not served by any registry). The tree's parsers under com.amap.api.track.i read points and
 * tracks through it: a(json) takes an object, the other members read one field each, giving an
 * empty value when the field is absent or the text is not an object.
 */
package com.amap.api.col.tl;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class c_2 {
    private JSONObject object = new JSONObject();

    /** Parses the object to read from. */
    public void a(String json) {
        try {
            object = new JSONObject(json);
        } catch (Throwable e) {
            object = new JSONObject();
        }
    }

    /** A field as text; an object or array field gives its JSON text. */
    public String b(String key) {
        Object value = object.opt(key);
        return value == null || value == JSONObject.NULL ? "" : value.toString();
    }

    public long c(String key) {
        return p.a(b(key));
    }

    public double d(String key) {
        return p.b(b(key));
    }

    /** An object field as a map of its fields' texts. */
    public Map<String, String> e(String key) {
        Map<String, String> map = new HashMap<>();
        JSONObject value = object.optJSONObject(key);
        if (value != null) {
            Iterator<String> keys = value.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                map.put(name, value.optString(name));
            }
        }
        return map;
    }

    /** An array field as the JSON texts of its elements. */
    public List<String> f(String key) {
        List<String> list = new ArrayList<>();
        JSONArray value = object.optJSONArray(key);
        if (value != null) {
            for (int i = 0; i < value.length(); i++) {
                list.add(String.valueOf(value.opt(i)));
            }
        }
        return list;
    }

    public int g(String key) {
        return (int) p.a(b(key));
    }
}
