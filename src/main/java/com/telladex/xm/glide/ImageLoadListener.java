package com.telladex.xm.glide;

/**
 * Callbacks of GlideImageRequests.
 */
public interface ImageLoadListener {

    /**
     * Called with the loaded image: a Bitmap from loadBitmap, a Drawable from loadDrawable.
     */
    interface ImageLoadCallback {
        void onLoaded(Object resource);
    }
}
