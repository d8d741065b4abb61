/*
 * Models one event recorded against a unique code. It holds ids, timestamps, a description, a
 * status, and the event's own uuid and model, which Gson reads from snake_case JSON keys.
 * objectFromData turns a JSON string into a bean. writeToParcel and the protected Parcel
 * constructor carry all nine fields across Android component boundaries, so both must keep the
 * fields in the same order.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * 唯一码事件数据bean
 */

public class UniqueCodeEventBean implements Parcelable {

    /**
     * Gson matches the annotation value, not the Java field name, so a field can be renamed freely
     * as long as its annotation keeps the server's key.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    /**
     * Both timestamps are kept as raw strings exactly as the JSON sends them; nothing here parses
     * or checks their format.
     */
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    @SerializedName("desc")
    private String desc;
    @SerializedName("status")
    private String status;
    @SerializedName("event_uuid")
    private String eventUuid;
    @SerializedName("event_model")
    private String eventModel;
    @SerializedName("unique_code")
    private long uniqueCode;

    /**
     * Keys missing from the JSON leave defaults in place: 0 for id and uniqueCode, null for the
     * strings.
     */
    public static UniqueCodeEventBean objectFromData(String str) {

        return new Gson().fromJson(str, UniqueCodeEventBean.class);
    }

    public UniqueCodeEventBean() {
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getEventModel() {
        return eventModel;
    }

    public String getEventUuid() {
        return eventUuid;
    }

    public long getId() {
        return id;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public String getStatus() {
        return status;
    }

    public long getUniqueCode() {
        return uniqueCode;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEventModel(String eventModel) {
        this.eventModel = eventModel;
    }

    public void setEventUuid(String eventUuid) {
        this.eventUuid = eventUuid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUniqueCode(long uniqueCode) {
        this.uniqueCode = uniqueCode;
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
        // A Parcel is positional and stores no field names, and here the layout is one long, seven
        // strings, then one long. Adding or reordering a write without the same change in the
        // constructor shifts every later read onto the wrong value.
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeString(this.desc);
        dest.writeString(this.status);
        dest.writeString(this.eventUuid);
        dest.writeString(this.eventModel);
        dest.writeLong(this.uniqueCode);
    }

    protected UniqueCodeEventBean(Parcel in) {
        // Reads follow exactly the write order in writeToParcel.
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.desc = in.readString();
        this.status = in.readString();
        this.eventUuid = in.readString();
        this.eventModel = in.readString();
        this.uniqueCode = in.readLong();
    }

    /**
     * Android rebuilds a parcelled bean through this public static field, which must be named
     * CREATOR. newArray only sizes an array of nulls.
     */
    public static final Creator<UniqueCodeEventBean> CREATOR = new Creator<UniqueCodeEventBean>() {
        @Override
        public UniqueCodeEventBean createFromParcel(Parcel source) {
            return new UniqueCodeEventBean(source);
        }

        @Override
        public UniqueCodeEventBean[] newArray(int size) {
            return new UniqueCodeEventBean[size];
        }
    };
}
