/*
 * Collects strings in insertion order and joins them into one key with a separator, a comma unless
 * another is given; add returns the builder so calls can be chained.
 */
package com.zenmerel.zf.util;

import android.text.TextUtils;

import java.util.ArrayList;

public class CacheKeyBuilder {
    private String separator = ",";
    private ArrayList<String> items = new ArrayList<>();

    public CacheKeyBuilder() {
    }

    public CacheKeyBuilder(String separator) {
        this.separator = separator;
    }

    public CacheKeyBuilder add(String value) {
        items.add(value);
        return this;
    }

    public String build() {
        return TextUtils.join(separator, items);
    }

    public boolean isEmpty() {
        return items.size() == 0;
    }
}
