/*
 * Lazily created singleton whose translate passes text through TextConverter.convert, one caller
 * at a time since the method is synchronized.
 */
package com.zenmerel.zf.yingshi.common.util;

import java.util.HashMap;

// 本地化
public class Localizer {
    private static Localizer instance;

    private Localizer() {
        new HashMap<>();
    }

    public static Localizer getInstance() {
        if (null == instance) {
            instance = new Localizer();
        }
        return instance;
    }

    public synchronized String translate(String english) {
        return com.zenmerel.zf.yingshi.text.TextConverter.convert(english);
    }
}
