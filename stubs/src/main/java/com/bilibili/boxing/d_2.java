/*
 * Stand-in for Boxing's BoxingMediaLoader (com.bilibili:boxing, not served by the registry; the
 * names the code uses): holds the image loader the application registers, which the picker and
 * the viewer show images with.
 */
package com.bilibili.boxing;

import com.bilibili.boxing.e.c_2;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    private c_2 loader;

    public static d_2 d() {
        return INSTANCE;
    }

    /** Registers the loader. */
    public void e(c_2 loader) {
        this.loader = loader;
    }

    /** The registered loader, or null. */
    public c_2 getLoader() {
        return loader;
    }
}
