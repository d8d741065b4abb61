package com.bilibili.boxing.e;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bilibili.boxing.model.config.BoxingCropOption;

public interface b_2 {

    /**
     * requestCode identifies the returned crop result, which is later read with a().
     */
    void b(final Context context, final Fragment fragment, @NonNull final BoxingCropOption cropOption,
                   @NonNull String destFilePath, int requestCode);


    /**
     * Reads the cropped file Uri from the result intent for the given resultCode.
     */
    Uri a(int resultCode, Intent data);
}
