/*
 * Stand-in for Boxing's BoxingCrop (com.bilibili:boxing, not served by the registry; the names the
 * code uses): holds the crop step the application registers. The code's picker settings ask for no
 * cropping, so the stand-in picker does not call it.
 */
package com.bilibili.boxing;

import com.bilibili.boxing.e.b_2;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    private b_2 crop;

    public static c_2 b() {
        return INSTANCE;
    }

    /** Registers the crop step. */
    public void c(b_2 crop) {
        this.crop = crop;
    }
}
