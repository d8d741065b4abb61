/*
 * Shares one Gson instance with default settings across all callers.
 */
package com.telladex.xm.util;

import com.google.gson.Gson;

public class GsonHolder {

    public static final Gson GSON = new Gson();
}
