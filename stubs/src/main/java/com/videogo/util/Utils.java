/*
 * Stand-in for Utils of the EZVIZ (萤石) open SDK, which is not served by any registry: the
 * dip-to-pixel conversion the loading view calls.
 */
package com.videogo.util;

import android.content.Context;

public class Utils {
    public static int dip2px(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }
}
