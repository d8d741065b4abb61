/*
 * Static setters that let the injector assign MapFragment's package-private gson, user and
 * presenter fields.
 */
package com.zenmerel.zf.map;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;

public final class FragmentFieldSetter {
    public static void setGson(MapFragment mapFragment, Gson g) {
        mapFragment.gson = g;
    }

    public static void setUser(MapFragment mapFragment, LoginUser user) {
        mapFragment.user = user;
    }

    public static void setPresenter(MapFragment mapFragment, TracePresenter presenter) {
        mapFragment.presenter = presenter;
    }
}
