/*
 * Starts an image crop through the com.soundcloud.android.crop Crop class and reports where the
 * result goes. b records the option's destination and launches the crop under the given request
 * code, and a later returns that recorded destination only for RESULT_OK, otherwise null. b must
 * therefore run before a.
 */
package com.telladex.xm.util.boxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bilibili.boxing.model.config.BoxingCropOption;

/**
 * 封装了裁剪交互
 */

public class BoxingCropHandler implements com.bilibili.boxing.e.b_2 {
    private Uri outputUri;

    @Override
    public Uri a(int resultCode, Intent data) {
        if (resultCode== Activity.RESULT_OK){
            return outputUri;
        }
        return null;
    }

    @Override
    public void b(Context context, Fragment fragment, @NonNull BoxingCropOption option,@NonNull String path, int requestCode){
        final Uri uri = new Uri.Builder().scheme("file").appendPath(path).build();

        outputUri = option.getDestination();
        com.soundcloud.android.crop.Crop crop= com.soundcloud.android.crop.Crop.of(uri, option.getDestination());
        // The casts truncate the ratio values, so an aspect of 1.5 becomes 1.
        crop.withAspect((int) option.getAspectRatioX(), (int) option.getAspectRatioY());
        crop.withMaxSize(option.getMaxWidth(), option.getMaxHeight());
        crop.start(context,fragment,requestCode);
    }
}
