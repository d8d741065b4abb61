/*
 * Stand-in for the request base class of AMap's track SDK (R8 name com.amap.api.col.tl.e_2; the SDK
 * is not served by any registry). A request names its HTTP method (r), its service type (t) and its
 * query parameters (s); AMapTrackClient reads the parameters.
 */
package com.amap.api.col.tl;

import java.util.HashMap;

public abstract class e_2 {
    public abstract int r();

    public abstract int t();

    public abstract HashMap<String, String> s();
}
