package com.zenmerel.zf.network;

import c.a.a_2;

/**
 * Gives a new uploader on every get, with nothing cached.
 */
public final class ImageUploaderFactory implements a_2<ImageUploader> {
    @Override
    public ImageUploader get() {
        return provideInstance();
    }

    public static ImageUploader provideInstance() {
        return new ImageUploader();
    }
}
