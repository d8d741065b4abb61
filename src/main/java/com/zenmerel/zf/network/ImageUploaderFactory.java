/*
 * Supplies a new ImageUploader on each get; its retrofit field stays null until the injector sets
 * it.
 */
package com.zenmerel.zf.network;

import javax.inject.Provider;

public final class ImageUploaderFactory implements Provider<ImageUploader> {
    @Override
    public ImageUploader get() {
        return provideInstance();
    }

    public static ImageUploader provideInstance() {
        return new ImageUploader();
    }
}
