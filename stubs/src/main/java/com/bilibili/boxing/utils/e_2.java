/*
 * Stand-in for Boxing's CompressTask (com.bilibili:boxing, not served by the registry; the names
 * the code uses): gives a picked image a compressed copy when its file is larger than allowed.
 */
package com.bilibili.boxing.utils;

import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.io.File;
import java.io.IOException;

public class e_2 {
    /**
     * @return true when the image's file fits in maxSize bytes, as it is or through the compressed
     * copy whose path ImageMedia.getCompressPath then gives
     */
    public static boolean a(f compressor, ImageMedia image, long maxSize) {
        if (compressor == null || image == null || image.getPath() == null) {
            return false;
        }
        File file = new File(image.getPath());
        if (!file.isFile()) {
            return false;
        }
        if (file.length() <= maxSize) {
            return true;
        }
        try {
            File out = compressor.compress(file, maxSize);
            if (out == null) {
                return false;
            }
            image.setCompressPath(out.getAbsolutePath());
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
