/*
 * Holds one notice with public fields that Gson fills from JSON and that Android Parcel carries
 * between components. The cover image is a nested FilesBean Parcelable taken from the
 * "cover_image_obj" key. writeToParcel and the protected Parcel constructor keep one fixed field
 * order, so both must change together. Result wraps a list held under a "results" key.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Notice implements Parcelable {

    public static final Parcelable.Creator<Notice> CREATOR
            = new Parcelable.Creator<Notice>() {
        public Notice createFromParcel(Parcel in) {
            return new Notice(in);
        }

        public Notice[] newArray(int size) {
            return new Notice[size];
        }
    };

    /**
     * Leaves all fields at their defaults for Gson to fill.
     */
    public Notice() {
    }
    /**
     * The id and creator are ints here, so they go through writeInt and readInt rather than the
     * long calls other beans use.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("created_time")
    public String createdTime;
    @SerializedName("last_change_time")
    public String lastChangeTime;
    @SerializedName("cover_image_obj")
    public FilesBean coverImage;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("url")
    public String url;
    @SerializedName("is_display")
    public boolean isDisplay;
    @SerializedName("is_collection")
    public boolean isCollection;
    @SerializedName("notice_type")
    public int noticeType;
    @SerializedName("creator")
    public int creator;
    @SerializedName("intro")
    public String intro;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        // A null cover image is written as a null marker and read back as null.
        dest.writeParcelable(this.coverImage, flags);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.url);
        // Each flag is written as one byte, 1 for true; the constructor reads any non-zero byte as
        // true.
        dest.writeByte(this.isDisplay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCollection ? (byte) 1 : (byte) 0);
        dest.writeInt(this.noticeType);
        dest.writeInt(this.creator);
        dest.writeString(this.intro);
    }

    /**
     * Reads in the write order: id, three strings, cover image, three strings, two flag bytes, two
     * ints, intro.
     */
    protected Notice(Parcel in) {
        this.id = in.readInt();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.coverImage = in.readParcelable(FilesBean.class.getClassLoader());
        this.title = in.readString();
        this.content = in.readString();
        this.url = in.readString();
        this.isDisplay = in.readByte() != 0;
        this.isCollection = in.readByte() != 0;
        this.noticeType = in.readInt();
        this.creator = in.readInt();
        this.intro = in.readString();
    }

    /**
     * Gson target for list responses; its field name is the JSON key.
     */
    public static class Result {
        public List<Notice> results;
    }
}
