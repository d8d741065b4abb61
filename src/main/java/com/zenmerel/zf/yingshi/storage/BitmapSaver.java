/*
 * Writes a bitmap to a file path as JPEG at quality 100, creating missing parent directories
 * first. Errors are logged or printed rather than thrown, so callers get no signal of failure.
 */
package com.zenmerel.zf.yingshi.storage;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.videogo.util.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaver {
    public static void saveBitmap(String file, Bitmap bm) {
        if (TextUtils.isEmpty(file)) {
            LogUtil.d("EZUtils", "saveCapturePictrue file is null");

            return;
        }

        File cFile = new File(file);
        File parent = cFile.getParentFile();
        // The result of mkdirs is unchecked; if it fails, opening the stream below throws
        // FileNotFoundException, which is caught.
        if (parent != null && (!parent.exists() || parent.isFile())) {
            parent.mkdirs();
        }
        FileOutputStream fileOutputStream = null;
        try {

            if (TextUtils.isEmpty(file)) {
                return;
            }
            fileOutputStream = new FileOutputStream(cFile);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Nulling the stream after a successful close keeps the finally block from closing it
            // a second time.
            fileOutputStream = null;
        } catch (FileNotFoundException ex1) {
            ex1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
