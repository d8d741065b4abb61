/*
 * Stand-in for Boxing's ImageCompressor (com.bilibili:boxing, not served by the registry; the name
 * the code uses): writes a JPEG copy of an image file, into the app's cache folder, that is no
 * larger than a given number of bytes.
 */
package com.bilibili.boxing.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class f {
    private static final String FOLDER = "boxing_compress";

    private final Context context;

    public f(Context context) {
        this.context = context;
    }

    /**
     * Lowers the JPEG quality, then halves the image's sides, until the copy fits in maxSize bytes.
     *
     * @return the copy, or null when the file cannot be decoded or written
     */
    public File compress(File image, long maxSize) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        File folder = new File(context.getCacheDir(), FOLDER);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        File out = new File(folder, "compress_" + image.getName().replaceAll("\\.[^.]*$", "") + ".jpg");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int sample = 1; sample <= Math.max(bounds.outWidth, bounds.outHeight); sample *= 2) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath(), options);
            if (bitmap == null) {
                return null;
            }
            try {
                for (int quality = 90; quality >= 30; quality -= 15) {
                    bytes.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
                    if (bytes.size() <= maxSize) {
                        try (FileOutputStream fos = new FileOutputStream(out)) {
                            bytes.writeTo(fos);
                        }
                        return out;
                    }
                }
            } finally {
                bitmap.recycle();
            }
        }
        return null;
    }
}
