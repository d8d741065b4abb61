package com.telladex.xm.util.boxing;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bilibili.boxing.crop.a_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zenmerel.app.R;

public class BoxingGlideImageLoader implements com.bilibili.boxing.e.c_2 {

    /**
     * 传入图像路径参数,加载到imageView
     * @param width 图像加载视窗的宽度
     * @param height    图像加载视窗的高度
     */
    @Override
    public void a(@NonNull ImageView imageView, @NonNull String path, int width, int height) {
        if (!path.startsWith("http")) {
            path = "file://" + path;
        }
        // Glide.with throws IllegalArgumentException for a destroyed activity, and such a load is
        // then dropped without notice.
        try {
           RequestBuilder builder =  Glide.with(imageView.getContext()).load(path)
            .apply(new RequestOptions()
                .error(R.drawable.ic_default_image).centerCrop())
                   ;


            builder.transition(new DrawableTransitionOptions().crossFade());


            builder.into(imageView);
        } catch (IllegalArgumentException e) {
            // Do nothing.
        }
    }

    /**
     * 加载图像到imageview,并回调加载结果
     * @param callback 加载结果回调
     */
    @Override
    public void b(@NonNull final ImageView imageView, @NonNull String path, int width,
                  int height, final a_2 callback) {
        if (!path.startsWith("http")) {
            path = "file://" + path;
        }


    // This load uses no placeholder, error drawable or transformation.
    RequestBuilder<Bitmap> builder = Glide.with(imageView.getContext())
            .asBitmap()
           ;
               builder.load(path);
               builder.listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                 boolean isFirstResource) {
                    // Returning true marks the failure as handled so Glide skips the target's own
                    // failure handling. Without a callback, false leaves it to the target.
                    if (callback != null) {
                        callback.a(e);
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource,
                                 boolean isFirstResource) {
                    // With a callback, the bitmap is set here and true stops Glide from setting it
                    // again. Without one, false lets the target display it.
                    if (resource != null) {
                        if (callback != null) {
                            imageView.setImageBitmap(resource);
                            callback.onSuccess();
                            return true;
                        }
                    }
                    return false;
                }
            });

        builder.into(imageView);


    }


}
