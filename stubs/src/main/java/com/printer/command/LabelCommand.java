/*
 * Stand-in for the label-printer SDK's TSC command builder (com.printer.command.LabelCommand, a
 * vendor jar no registry serves). It keeps the short member names the app calls (the SDK reached
 * the app R8-renamed) and builds real TSPL commands: d = SIZE, b = CLS, a = BITMAP, c = PRINT,
 * f = the bytes to send.
 */
package com.printer.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.StandardCharsets;
import java.util.Vector;

public class LabelCommand {
    private final Vector<Byte> command = new Vector<>();

    /** SIZE: the label's width and height in millimetres. */
    public void d(int width, int height) {
        text("SIZE " + width + " mm," + height + " mm\r\n");
    }

    /** CLS: clears the printer's image buffer. */
    public void b() {
        text("CLS\r\n");
    }

    /**
     * BITMAP at (x, y) in dots, the bitmap scaled to width dots; a set bit is a white dot, a clear
     * bit a printed one (mode 0, overwrite).
     */
    public void a(int x, int y, int width, Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() == 0) {
            return;
        }
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int widthBytes = (width + 7) / 8;
        byte[] data = new byte[widthBytes * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < widthBytes * 8; col++) {
                boolean dark = false;
                if (col < width) {
                    int pixel = scaled.getPixel(col, row);
                    int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                    dark = Color.alpha(pixel) > 127 && luminance < 128;
                }
                if (!dark) {
                    data[row * widthBytes + col / 8] |= (byte) (0x80 >> (col % 8));
                }
            }
        }
        text("BITMAP " + x + "," + y + "," + widthBytes + "," + height + ",0,");
        for (byte each : data) {
            command.add(each);
        }
        text("\r\n");
    }

    /** PRINT: prints the buffer the given number of times. */
    public void c(int copies) {
        text("PRINT " + copies + "\r\n");
    }

    /** The commands built so far. */
    public Vector<Byte> f() {
        return command;
    }

    private void text(String s) {
        for (byte each : s.getBytes(StandardCharsets.US_ASCII)) {
            command.add(each);
        }
    }
}
