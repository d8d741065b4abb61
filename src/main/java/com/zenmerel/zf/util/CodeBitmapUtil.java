/*
 * Turns a string into a black-and-white bitmap, either a Code 128 barcode or a QR code. ZXing
 * encodes the text into a bit matrix, and each set module is copied as a black pixel into an ARGB
 * array. Each method returns null when encoding fails.
 */
package com.zenmerel.zf.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class CodeBitmapUtil {

    public static Bitmap createBarcodeBitmap(String data) {
        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            final int WIDTH = 2800;
            final int HEIGHT = 600;
            // The encoder may return a matrix that differs from the requested 2800 by 600, so the
            // actual width and height are read back and used below.
            BitMatrix matrix = writer.encode(data, BarcodeFormat.CODE_128, WIDTH, HEIGHT);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                // Pixels are stored row by row: (x, y) goes to y * width + x, matching setPixels
                // with stride width. For example, x 5, y 2 at width 2800 is index 5605.
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Offset 0 and stride equal to the width copy the whole array onto the bitmap in one
            // call.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap createQrCodeBitmap(String data) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII text be encoded. Level H is the highest QR error correction, so the
        // code stays readable when partly damaged, at the cost of a denser symbol.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        try {
            BitMatrix bitMatrix = new MultiFormatWriter().encode(data, BarcodeFormat.QR_CODE, 1000, 1000, hints);
            int w = bitMatrix.getWidth();
            int h = bitMatrix.getHeight();
            int[] data1 = new int[w * h];
            for (int y = 0; y < h; y++) {
                int offset = y * w;
                for (int x = 0; x < w; x++) {
                    data1[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(data1, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
