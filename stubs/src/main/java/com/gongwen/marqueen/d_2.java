/*
 * Stand-in for the marquee library's text factory (com.gongwen.marqueen, not served; the R8 name
 * the code uses): each item is shown as one line of text.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public class d_2<E> extends a_2<TextView, E> {

    public d_2(Context context) {
        super(context);
    }

    @Override
    protected TextView createItemView(E item) {
        TextView textView = new TextView(context);
        textView.setText(String.valueOf(item));
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }
}
