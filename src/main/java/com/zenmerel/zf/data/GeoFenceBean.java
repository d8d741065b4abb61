/*
 * Holds one geofence record with its name, description, a points string and a buffer radius. Gson
 * maps it from JSON, and it is passed between Android components as a Parcelable. objectFromData
 * parses a single fence, and Result wraps a list found under a "results" key. writeToParcel and
 * the Parcel constructor must keep their ten fields in the same order and types, because a Parcel
 * is read back by position.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeoFenceBean implements Parcelable {
    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    @SerializedName("sid")
    private int sid;
    /**
     * Kept as the raw string from the "points" key. Nothing in this class parses or checks its
     * format.
     */
    @SerializedName("points")
    private String points;
    /**
     * Because this is an int, a missing "buffer_radius" key leaves it at 0, which cannot be told
     * apart from an explicit radius of 0.
     */
    @SerializedName("buffer_radius")
    private int bufferRadius;
    @SerializedName("desc")
    private String desc;
    @SerializedName("name")
    private String name;
    @SerializedName("gfid")
    private int gfid;

    public GeoFenceBean() {

    }

    /**
     * Creates a new Gson for each call and maps the keys onto the annotated fields. A null
     * argument returns null, and keys the JSON lacks leave their fields at the defaults.
     */
    public static GeoFenceBean objectFromData(String str) {
        return new Gson().fromJson(str, GeoFenceBean.class);
    }

    public int getBufferRadius() {
        return bufferRadius;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDesc() {
        return desc;
    }

    public int getGfid() {
        return gfid;
    }

    public long getId() {
        return id;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public String getName() {
        return name;
    }

    public String getPoints() {
        return points;
    }

    public int getSid() {
        return sid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBufferRadius(int bufferRadius) {
        this.bufferRadius = bufferRadius;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGfid(int gfid) {
        this.gfid = gfid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is long, three strings, int, string, int, two strings, int. The Parcel
        // constructor reads the same sequence, so any reordering must be made on both sides.
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeInt(this.sid);
        dest.writeString(this.points);
        dest.writeInt(this.bufferRadius);
        dest.writeString(this.desc);
        dest.writeString(this.name);
        dest.writeInt(this.gfid);
    }

    /**
     * Each read must match the type and position of the corresponding write. For example, reading
     * sid before lastChangeTime would misread the stream from that point on.
     */
    protected GeoFenceBean(Parcel in) {
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.sid = in.readInt();
        this.points = in.readString();
        this.bufferRadius = in.readInt();
        this.desc = in.readString();
        this.name = in.readString();
        this.gfid = in.readInt();
    }

    public static final Parcelable.Creator<GeoFenceBean> CREATOR = new Parcelable.Creator<GeoFenceBean>() {
        public GeoFenceBean createFromParcel(Parcel source) {
            return new GeoFenceBean(source);
        }

        public GeoFenceBean[] newArray(int size) {
            return new GeoFenceBean[size];
        }
    };

    /**
     * Gson fills results by field name from a "results" array in the JSON object. It stays null if
     * that key is absent, so callers that iterate it need a null check.
     */
    public static class Result{
        public List<GeoFenceBean> results;
    }
}
