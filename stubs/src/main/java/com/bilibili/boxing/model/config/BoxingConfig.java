/*
 * Stand-in for Boxing's BoxingConfig (com.bilibili:boxing, not served by the registry): what the
 * picker (boxing_impl.ui.BoxingActivity) lets the user choose.
 */
package com.bilibili.boxing.model.config;

import androidx.annotation.DrawableRes;

public class BoxingConfig {
    public enum Mode {
        /** several images */
        MULTI_IMG
    }

    private boolean needGif;
    private int maxCount = 9;

    /** The stand-in picker always lets the user choose several images. */
    public BoxingConfig(Mode mode) {
    }

    /**
     * The real picker shows a camera tile with this icon; the stand-in picker picks from the media
     * store only, so the icon is not used.
     */
    public BoxingConfig needCamera(@DrawableRes int cameraIconRes) {
        return this;
    }

    /** GIF images are offered too. */
    public BoxingConfig needGif() {
        this.needGif = true;
        return this;
    }

    public BoxingConfig withMaxCount(int count) {
        this.maxCount = count;
        return this;
    }

    public boolean isNeedGif() {
        return needGif;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
