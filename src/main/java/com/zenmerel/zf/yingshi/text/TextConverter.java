package com.zenmerel.zf.yingshi.text;

/**
 * Turns the camera SDK's English text into the text shown to the user. The app carries no
 * translation table, so the text is shown as given.
 */
public class TextConverter {
    public static String convert(String text) {
        return text;
    }
}
