/*
 * Unit of a material, read from JSON by Gson and passed between screens inside a Parcel.
 * writeToParcel and the Parcel constructor must keep the same order, which is id, then uuid, then
 * name.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Unit of a material as returned by the server, parcelable so it can be nested inside
 * MaterialBean and the receipt details.
 */
public class MaterialUnitBean implements Parcelable {

    /**
     * The framework uses this to rebuild beans from a Parcel, either one at a time or as arrays.
     */
    public static final Parcelable.Creator<MaterialUnitBean> CREATOR
            = new Parcelable.Creator<MaterialUnitBean>() {
        public MaterialUnitBean createFromParcel(Parcel in) {
            return new MaterialUnitBean(in);
        }

        public MaterialUnitBean[] newArray(int size) {
            return new MaterialUnitBean[size];
        }
    };

    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("name")
    private String name;

    /**
     * The no-argument constructor lets Gson and plain code create an empty bean.
     */
    public MaterialUnitBean() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; swapping two reads would put the
     * uuid into name.
     */
    protected MaterialUnitBean(Parcel in) {
        this.id = in.readLong();
        this.uuid = in.readString();
        this.name = in.readString();
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.name);
    }
}
