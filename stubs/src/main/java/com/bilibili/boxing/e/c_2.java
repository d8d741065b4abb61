/*
 * Stand-in for Boxing's IBoxingMediaLoader (com.bilibili:boxing, not served by the registry; the
 * names the code uses): loads an image file into an ImageView for the picker and the viewer.
 */
package com.bilibili.boxing.e;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bilibili.boxing.crop.a_2;

public interface c_2 {
    /** A thumbnail, for the picker's grid. */
    void a(@NonNull ImageView imageView, @NonNull String path, int width, int height);

    /** The image itself, for the viewer; the callback hears whether it loaded. */
    void b(@NonNull ImageView imageView, @NonNull String path, int width, int height, a_2 callback);
}
