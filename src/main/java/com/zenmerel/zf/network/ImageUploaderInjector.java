/*
 * Wires an ImageUploader: setRetrofit must run before init, since init builds uploadApi from that
 * retrofit field.
 */
package com.zenmerel.zf.network;

import retrofit2.Retrofit;

public final class ImageUploaderInjector {
    public static void setRetrofit(ImageUploader instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    public static void init(ImageUploader instance) {
        instance.initUploadApi();
    }
}
