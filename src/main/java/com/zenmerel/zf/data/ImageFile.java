package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.telladex.xm.util.boxing.BoxingImagePicker;

/**
 * Image reference used by the picker; uri holds a path that getUri turns into a full address.
 */
public class ImageFile implements Parcelable, BoxingImagePicker.MediaItem {
    @SerializedName("id")
    private int id;
    @SerializedName("uri")
    public String uri;

    public ImageFile() {
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getUri() {
        // Prefixes the stored path with the image host (system property zf.api), so uri must be a
        // path beginning with a slash; a null uri yields the text "null" after the host.
        return System.getProperty("zf.api", "http://api.example") + uri;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes uri before id; the Parcel constructor reads them in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uri);
        dest.writeInt(this.id);
    }

    protected ImageFile(Parcel in) {
        this.uri = in.readString();
        this.id = in.readInt();
    }

    public static final Creator<ImageFile> CREATOR = new Creator<ImageFile>() {
        @Override
        public ImageFile createFromParcel(Parcel source) {
            return new ImageFile(source);
        }

        @Override
        public ImageFile[] newArray(int size) {
            return new ImageFile[size];
        }
    };
}
