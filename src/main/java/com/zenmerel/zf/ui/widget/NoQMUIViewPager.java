/*
 * A pager whose swipe flag, while set, makes it refuse every touch, so pages can change only when
 * code selects them; with the flag cleared it defers to the parent pager.
 */
package com.zenmerel.zf.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.qmuiteam.qmui.widget.QMUIViewPager;

public class NoQMUIViewPager extends QMUIViewPager {
    private boolean swipeDisabled = true;
    public NoQMUIViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture with child views instead of the pager claiming it for
        // a page drag.
        if (this.swipeDisabled) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Not consuming the event also stops the parent pager from tracking a drag that could turn
        // pages.
        if (this.swipeDisabled) {
            return false;
        }
        return super.onTouchEvent(event);
    }
}
