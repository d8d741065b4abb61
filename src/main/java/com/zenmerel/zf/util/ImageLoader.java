package com.zenmerel.zf.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.zenmerel.app.App;
import com.zenmerel.app.R;

public class ImageLoader {
    /**
     * Returns without loading when the view is null.
     */
    public static void loadImage(ImageView imageView, String imagePath) {
        if (imageView == null) return;
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .i(R.mipmap.ic_image_holder)
                .S(R.mipmap.ic_image_holder);
        // A null or empty path is passed as "". Backslashes become forward slashes, so
        // "img\\a.png" loads as "img/a.png".
        com.bumptech.glide.Glide.t(App.getInstance()).q(TextUtils.isEmpty(imagePath) ? "" : imagePath.replaceAll("\\\\", "/")).a(options).r0(imageView);
    }
}
