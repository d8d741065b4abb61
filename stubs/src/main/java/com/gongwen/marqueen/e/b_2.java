/*
 * Stand-in for the marquee library's item click listener (com.gongwen.marqueen, not served; the
 * R8 names the code uses): a = the item shown in view, with its data and position, was tapped.
 */
package com.gongwen.marqueen.e;

import android.view.View;

public interface b_2<V extends View, E> {
    void a(V view, E data, int position);
}
