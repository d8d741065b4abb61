/*
 * Describes one GPS track record: its start and end timestamps, finish state, identifiers and the
 * linked device, plus nested device and transport-means objects, all mapped by Gson through
 * @SerializedName. objectFromData parses a single track, and Result wraps JSON whose "results" key
 * holds an array of tracks. The bean also crosses Android component boundaries as a Parcelable,
 * where writeToParcel and the Parcel constructor share one positional field order. Only the scalar
 * and string fields make that trip. A parcelled track therefore keeps the device id in its device
 * field but not the device object.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GPSTraceBean implements Parcelable {
    @SerializedName("is_finish")
    private boolean isFinish;
    @SerializedName("start_timestamp")
    private long startTimestamp;
    @SerializedName("end_timestamp")
    private long endTimestamp;
    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    @SerializedName("trname")
    private String trname;
    @SerializedName("trid")
    private int trid;
    @SerializedName("remark")
    private String remark;
    @SerializedName("sid")
    private int sid;
    @SerializedName("tid")
    private int tid;
    /**
     * Holds the device id taken from the "device" key, while mGPSDeviceBean holds the full object
     * from "device_obj". The two are set independently, and nothing here checks that they agree.
     */
    @SerializedName("device")
    private long device;
    @SerializedName("device_obj")
    private GPSDeviceBean mGPSDeviceBean;
    @SerializedName("transport_mean")
    private TransportMeansBean mTransportMeansBean;
    @SerializedName("finish_time")
    private String finishTime;

    public GPSTraceBean() {

    }

    /**
     * Parses one track object from JSON text with a new Gson instance. The nested "device_obj" and
     * "transport_mean" objects are parsed into their bean types, and a null argument returns null.
     */
    public static GPSTraceBean objectFromData(String str) {
        return new Gson().fromJson(str, GPSTraceBean.class);
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public long getDevice() {
        return device;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public GPSDeviceBean getGPSDeviceBean() {
        return mGPSDeviceBean;
    }

    public long getId() {
        return id;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public String getRemark() {
        return remark;
    }

    public int getSid() {
        return sid;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public int getTid() {
        return tid;
    }

    public TransportMeansBean getTransportMeansBean() {
        return mTransportMeansBean;
    }

    public int getTrid() {
        return trid;
    }

    public String getTrname() {
        return trname;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isIsFinish() {
        return isFinish;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDevice(long device) {
        this.device = device;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setGPSDeviceBean(GPSDeviceBean GPSDeviceBean) {
        this.mGPSDeviceBean = GPSDeviceBean;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setTransportMeansBean(TransportMeansBean transportMeansBean) {
        this.mTransportMeansBean = transportMeansBean;
    }

    public void setTrid(int trid) {
        this.trid = trid;
    }

    public void setTrname(String trname) {
        this.trname = trname;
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
        // Fourteen scalar and string fields are written here, and the parcel constructor reads the
        // same fourteen in the same order. The two nested objects are left out, so they read back
        // as null.
        dest.writeByte(this.isFinish ? (byte) 1 : (byte) 0);
        // The write order differs from the declaration order: device and finishTime come before
        // sid and tid. Only the match with the Parcel constructor matters, not the order in which
        // the fields are declared.
        dest.writeLong(this.startTimestamp);
        dest.writeLong(this.endTimestamp);
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeString(this.trname);
        dest.writeInt(this.trid);
        dest.writeString(this.remark);
        dest.writeLong(this.device);
        dest.writeString(this.finishTime);
        dest.writeInt(this.sid);
        dest.writeInt(this.tid);
    }

    /**
     * Mirrors writeToParcel step for step: byte, three longs, four strings, int, string, long,
     * string, then two ints.
     */
    protected GPSTraceBean(Parcel in) {
        // Any nonzero byte reads back as true, which matches the 1 or 0 that writeToParcel writes.
        this.isFinish = in.readByte() != 0;
        this.startTimestamp = in.readLong();
        this.endTimestamp = in.readLong();
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.trname = in.readString();
        this.trid = in.readInt();
        this.remark = in.readString();
        this.device = in.readLong();
        this.finishTime = in.readString();
        this.sid = in.readInt();
        this.tid = in.readInt();
    }

    public static final Parcelable.Creator<GPSTraceBean> CREATOR = new Parcelable.Creator<GPSTraceBean>() {
        public GPSTraceBean createFromParcel(Parcel source) {
            return new GPSTraceBean(source);
        }

        public GPSTraceBean[] newArray(int size) {
            return new GPSTraceBean[size];
        }
    };

    public static class Result{
        public List<GPSTraceBean> results;
    }
}
