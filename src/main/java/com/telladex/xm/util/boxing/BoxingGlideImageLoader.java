package com.telladex.xm.util.boxing;

import app.module.res.ResDrawable;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bilibili.boxing.crop.a_2;
import com.bumptech.glide.f;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.d_2;
import com.bumptech.glide.request.e_2;
import com.bumptech.glide.request.h.i;

public class BoxingGlideImageLoader implements com.bilibili.boxing.e.c_2 {

    /**
     * 传入图像路径参数,加载到imageView
     * @param width 图像加载视窗的宽度
     * @param height    图像加载视窗的高度
     */
    @Override
    public void a(@NonNull ImageView imageView, @NonNull String path, int width, int height) {
        // Paths not starting with "http" are treated as local files and given a file scheme.
        if (!path.startsWith("http")) {
            path = "file://" + path;
        }
        try {
           f builder =  com.bumptech.glide.b_2.t(imageView.getContext()).q(path)
            .a(new e_2()
                .S(ResDrawable.ic_default_image).d())
                   ;


            ((f) builder).y0(new com.bumptech.glide.load.k.e.c_2().f());


            ((f) builder).r0(imageView);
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
        // Same rule as the first loader: non-http paths become file URIs.
        if (!path.startsWith("http")) {
            path = "file://" + path;
        }


    f<Bitmap> builder = com.bumptech.glide.b_2.t(imageView.getContext())
            .f()
           ;
               builder.v0(path);
               builder.t0(new d_2<Bitmap>() {
                @Override
                public boolean a(@Nullable GlideException e, Object model, i<Bitmap> target,
                                 boolean isFirstResource) {
                    // Returning true marks the failure handled only when there is a callback to
                    // report it.
                    if (callback != null) {
                        callback.a(e);
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean b(Bitmap resource, Object model, i<Bitmap> target, DataSource dataSource,
                                 boolean isFirstResource) {
                    if (resource != null) {
                        // The bitmap is set here by hand and true returned so the target does not
                        // set it again; with no callback the default target does.
                        if (callback != null) {
                            imageView.setImageBitmap(resource);
                            callback.onSuccess();
                            return true;
                        }
                    }
                    return false;
                }
            });

        ((f<Bitmap>) builder).r0(imageView);


    }


}
