/*
 * Stand-in for Boxing's HackyViewPager (com.bilibili:boxing-impl, not served by the registry): the
 * ViewPager the image preview pages through, made from its layout.
 */
package com.bilibili.boxing_impl.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class HackyViewPager extends ViewPager {
    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
