/*
 * Models one GPS device record, either parsed from JSON text by objectFromData or filled by Gson
 * through the @SerializedName keys, and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle all nine fields in one fixed order. The two must
 * stay in step because a Parcel is read back by position. GPSTraceBean embeds this type under its
 * "device_obj" key.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class GPSDeviceBean implements Parcelable {
    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    @SerializedName("imei")
    private String imei;
    @SerializedName("name")
    private String name;
    @SerializedName("sid")
    private int sid;
    @SerializedName("tid")
    private int tid;
    @SerializedName("remark")
    private String remark;

    public GPSDeviceBean() {

    }

    /**
     * Builds a fresh Gson for each call and maps the JSON object's keys onto the annotated fields.
     * Keys absent from the text leave their fields at the defaults, 0 or null. A null argument
     * yields null, and malformed JSON makes Gson throw JsonSyntaxException.
     */
    public static GPSDeviceBean objectFromData(String str) {
        return new Gson().fromJson(str, GPSDeviceBean.class);
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public long getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getSid() {
        return sid;
    }

    public int getTid() {
        return tid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setTid(int tid) {
        this.tid = tid;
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
        // The sequence is one long, five strings, two ints, then one more string. The Parcel
        // constructor must read exactly this sequence.
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeString(this.imei);
        dest.writeString(this.name);
        dest.writeInt(this.sid);
        dest.writeInt(this.tid);
        dest.writeString(this.remark);
    }

    /**
     * Reads values back in the same sequence as writeToParcel. A mismatch on either side shifts
     * every later value into the wrong field.
     */
    protected GPSDeviceBean(Parcel in) {
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.imei = in.readString();
        this.name = in.readString();
        this.sid = in.readInt();
        this.tid = in.readInt();
        this.remark = in.readString();
    }

    /**
     * The platform looks up this static field by its name to rebuild instances from a Parcel.
     * newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<GPSDeviceBean> CREATOR = new Parcelable.Creator<GPSDeviceBean>() {
        public GPSDeviceBean createFromParcel(Parcel source) {
            return new GPSDeviceBean(source);
        }

        public GPSDeviceBean[] newArray(int size) {
            return new GPSDeviceBean[size];
        }
    };
}
