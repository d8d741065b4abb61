/*
 * Shows short toasts at the bottom of the screen, raised by the toast_y dimension.
 */
package com.telladex.xm.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.zenmerel.app.R;

public class ToastUtils {
    private Toast toast;
    Context context;

    public ToastUtils(Context context) {

        this.context = context;
        toast = new Toast(context);
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);

    }

    /**
     * Builds a fresh toast on every call.
     */
    public static void showToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, context.getResources().getDimensionPixelOffset(R.dimen.toast_y));
        toast.show();
    }

    /**
     * Reuses the instance's single toast, so a new message replaces the text of the one created in
     * the constructor.
     */
    public void showMessage(String msg) {
        toast.setText(msg);
        toast.setGravity(Gravity.BOTTOM, 0, context.getResources().getDimensionPixelOffset(R.dimen.toast_y));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
