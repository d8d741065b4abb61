/*
 * Stand-in for Boxing's IBoxingCallback (com.bilibili:boxing, not served by the registry; the name
 * the code uses): the outcome of loading an image with an e.c_2 loader.
 */
package com.bilibili.boxing.crop;

public interface a_2 {
    void onSuccess();

    /** The image failed to load. */
    void a(Throwable t);
}
