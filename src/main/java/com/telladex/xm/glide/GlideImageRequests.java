package com.telladex.xm.glide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Thin Glide wrapper: with(ImageView) loads an address into that view; with(Activity) loads an
 * image for a callback, tied to the activity's lifecycle.
 */
public class GlideImageRequests {

    private final RequestManager requests;
    @Nullable
    private final ImageView imageView;

    private GlideImageRequests(RequestManager requests, @Nullable ImageView imageView) {
        this.requests = requests;
        this.imageView = imageView;
    }

    public static GlideImageRequests with(@NonNull ImageView imageView) {
        return new GlideImageRequests(Glide.with(imageView), imageView);
    }

    public static GlideImageRequests with(@NonNull Activity activity) {
        return new GlideImageRequests(Glide.with(activity), null);
    }

    /**
     * Loads url into the view given to with(ImageView).
     */
    public void load(String url) {
        requests.load(url).into(imageView);
    }

    /**
     * Loads url as a Bitmap and hands it to callback; a failed load calls nothing.
     */
    public void loadBitmap(String url, final ImageLoadListener.ImageLoadCallback callback) {
        requests.asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onLoaded(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Loads url as a Drawable and hands it to callback; a failed load calls nothing.
     */
    public void loadDrawable(String url, final ImageLoadListener.ImageLoadCallback callback) {
        requests.load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callback.onLoaded(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
