/*
 * String helpers that accept null; null and zero-length text both count as empty, so
 * defaultIfEmpty("", "x") returns "x".
 */
package com.telladex.xm.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class StringUtils {

  public static String defaultIfEmpty(@Nullable String text, String defaultValue) {
    return isEmpty(text) ? defaultValue : text;
  }

  public static boolean isEmpty(@Nullable CharSequence str) {
    return TextUtils.isEmpty(str);
  }
}
