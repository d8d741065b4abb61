/*
 * Loads an image path into an ImageView through Glide, tied to the application context, with the
 * same placeholder image shown while loading and on error.
 */
package com.zenmerel.zf.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.zenmerel.app.App;
import com.zenmerel.app.R;

public class ImageLoader {
    public static void loadImage(ImageView imageView, String imagePath) {
        if (imageView == null) return;
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.mipmap.ic_image_holder)
                .error(R.mipmap.ic_image_holder);
        // Backslashes become forward slashes, so "img\a.png" loads as "img/a.png"; a null or empty
        // path is passed as an empty string rather than dereferenced.
        com.bumptech.glide.Glide.with(App.getInstance()).load(TextUtils.isEmpty(imagePath) ? "" : imagePath.replaceAll("\\\\", "/")).apply(options).into(imageView);
    }
}
