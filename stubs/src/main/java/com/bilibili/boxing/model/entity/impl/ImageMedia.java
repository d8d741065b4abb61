/*
 * Stand-in for Boxing's ImageMedia and its builder (com.bilibili:boxing, not served by the registry;
 * the builder keeps the name the code calls it by, c_2): an image with its size in pixels (-1 when
 * unknown) and the path of its compressed copy, once utils.e_2 has made one.
 */
package com.bilibili.boxing.model.entity.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.bilibili.boxing.model.entity.BaseMedia;

public class ImageMedia extends BaseMedia {
    private int width = -1;
    private int height = -1;
    private String compressPath;

    private ImageMedia(String id, String path) {
        super(id, path);
    }

    private ImageMedia(Parcel in) {
        super(in);
        width = in.readInt();
        height = in.readInt();
        compressPath = in.readString();
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(compressPath);
    }

    public static final Parcelable.Creator<ImageMedia> CREATOR = new Parcelable.Creator<ImageMedia>() {
        @Override
        public ImageMedia createFromParcel(Parcel source) {
            return new ImageMedia(source);
        }

        @Override
        public ImageMedia[] newArray(int size) {
            return new ImageMedia[size];
        }
    };

    /** The builder. */
    public static class c_2 {
        private final ImageMedia media;

        public c_2(String id, String path) {
            media = new ImageMedia(id, path);
        }

        /** The image's width and height in pixels, -1 when not known. */
        public c_2 j(int size) {
            media.width = size;
            media.height = size;
            return this;
        }

        /** Builds the media. */
        public ImageMedia i() {
            return media;
        }
    }
}
