/*
 * Stand-in for Boxing's entry class (com.bilibili:boxing, not served by the registry; the names
 * the code uses): builds the intent that opens the picker (boxing_impl.ui.BoxingActivity) or the
 * viewer (boxing_impl.ui.BoxingViewActivity), starts it for a result, and reads the picked media
 * back out of the result.
 */
package com.bilibili.boxing;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;

public class b_2 {
    public static final String EXTRA_MAX_COUNT = "com.bilibili.boxing.extra_max_count";
    public static final String EXTRA_NEED_GIF = "com.bilibili.boxing.extra_need_gif";
    public static final String EXTRA_MEDIAS = "com.bilibili.boxing.extra_medias";
    public static final String EXTRA_POSITION = "com.bilibili.boxing.extra_position";
    public static final String EXTRA_RESULT = "com.bilibili.boxing.extra_result";

    private final BoxingConfig config;
    private Intent intent;

    private b_2(BoxingConfig config) {
        this.config = config;
    }

    /** For the viewer: no picker settings. */
    public static b_2 c() {
        return new b_2(null);
    }

    /** For the picker, with its settings. */
    public static b_2 d(BoxingConfig config) {
        return new b_2(config);
    }

    /** The picked media in a result intent; null when there are none. */
    public static ArrayList<BaseMedia> b(Intent data) {
        return data == null ? null : data.<BaseMedia>getParcelableArrayListExtra(EXTRA_RESULT);
    }

    /** An intent for the given activity, carrying the picker settings. */
    public b_2 h(Context context, Class<?> activityClass) {
        intent = new Intent(context, activityClass);
        if (config != null) {
            intent.putExtra(EXTRA_MAX_COUNT, config.getMaxCount());
            intent.putExtra(EXTRA_NEED_GIF, config.isNeedGif());
        }
        return this;
    }

    /** An intent for the given activity, carrying the media to show and which one to show first. */
    public b_2 j(Context context, Class<?> activityClass, ArrayList<? extends BaseMedia> medias, int position) {
        h(context, activityClass);
        intent.putParcelableArrayListExtra(EXTRA_MEDIAS, new ArrayList<BaseMedia>(medias));
        intent.putExtra(EXTRA_POSITION, position);
        return this;
    }

    /** Starts the activity of the intent built before; the fragment hears the result under requestCode. */
    public void f(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }
}
