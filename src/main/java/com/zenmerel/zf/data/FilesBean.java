/*
 * Represents one file entry, with an id, a creation-time string and a uri. Gson fills it from
 * JSON, and it can be passed between Android components as a Parcelable.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FilesBean implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("uri")
    private String uri;

    public String getCreatedTime() {
        return createdTime;
    }

    public int getId() {
        return id;
    }

    public String getUri() {
        return uri;
    }

    public void setCreatedTime(String created_time) {
        this.createdTime = created_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is int, string, string, and the Parcel constructor reads the same sequence.
        // Any field added on one side must be added on the other at the same position.
        dest.writeInt(this.id);
        dest.writeString(this.createdTime);
        dest.writeString(this.uri);
    }

    /**
     * A no-argument constructor that Gson can instantiate before it sets fields from JSON.
     */
    public FilesBean() {
    }

    protected FilesBean(Parcel in) {
        this.id = in.readInt();
        this.createdTime = in.readString();
        this.uri = in.readString();
    }

    public static final Parcelable.Creator<FilesBean> CREATOR = new Parcelable.Creator<FilesBean>() {
        public FilesBean createFromParcel(Parcel source) {
            return new FilesBean(source);
        }

        public FilesBean[] newArray(int size) {
            return new FilesBean[size];
        }
    };

}
