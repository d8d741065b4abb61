package app.common.util;

import android.content.Context;

/**
 * Status bar measures.
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * The status bar's height in pixels, from the system's dimension; 0 when the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
