/*
 * Stand-in for CheckTextButton of the EZVIZ (萤石) open SDK, which is not served by any registry:
 * a button the live-view layout places by its class name.
 */
package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class CheckTextButton extends Button {
    public CheckTextButton(Context context) {
        super(context);
    }

    public CheckTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
