/*
 * Holds one storage bin record read from JSON, with each field bound to the key in its
 * SerializedName annotation, and carries it between Android components as a Parcelable.
 * objectFromData, or a Gson parse of Result, fills the fields. writeToParcel and the Parcel
 * constructor then copy the same ten fields in the same order, and the two must stay matched
 * whenever a field is added, removed or moved.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StorageBinBean implements Parcelable {

    /**
     * The id and the other three Long fields are boxed, so a key missing from the JSON leaves them
     * null rather than 0, and the parcel code below has to carry that null.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("remark")
    private String remark;
    @SerializedName("company")
    private Long company;
    @SerializedName("warehouse")
    private Long warehouse;
    @SerializedName("storage_area")
    private Long storageArea;

    public StorageBinBean() {
    }

    /**
     * Parses one JSON object with a new Gson each call; malformed JSON makes Gson throw, and keys
     * absent from the text leave their fields null.
     */
    public static StorageBinBean objectFromData(String str) {

        return new Gson().fromJson(str, StorageBinBean.class);
    }

    public String getCode() {
        return code;
    }

    public Long getCompany() {
        return company;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public Long getId() {
        return id;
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

    public Long getStorageArea() {
        return storageArea;
    }

    public String getUuid() {
        return uuid;
    }

    public Long getWarehouse() {
        return warehouse;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompany(Long company) {
        this.company = company;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(Long id) {
        this.id = id;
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

    public void setStorageArea(Long storageArea) {
        this.storageArea = storageArea;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWarehouse(Long warehouse) {
        this.warehouse = warehouse;
    }


    /**
     * Wrapper for a JSON object whose results array lists bins; with no SerializedName, the Java
     * field name results is itself the JSON key.
     */
    public static class Result {

        public java.util.List<StorageBinBean> results;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Long fields use writeValue because it writes a type tag and so can record null,
        // which writeLong cannot; writeString also accepts null.
        dest.writeValue(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.remark);
        dest.writeValue(this.company);
        dest.writeValue(this.warehouse);
        dest.writeValue(this.storageArea);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: id, five strings, then company, warehouse
     * and storage area. Each cast holds because readValue returns the boxed Long or null that was
     * written.
     */
    protected StorageBinBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.name = in.readString();
        this.code = in.readString();
        this.remark = in.readString();
        this.company = (Long) in.readValue(Long.class.getClassLoader());
        this.warehouse = (Long) in.readValue(Long.class.getClassLoader());
        this.storageArea = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name to rebuild bins, or arrays of them through
     * newArray, from a Parcel.
     */
    public static final Creator<StorageBinBean> CREATOR = new Creator<StorageBinBean>() {
        @Override
        public StorageBinBean createFromParcel(Parcel source) {
            return new StorageBinBean(source);
        }

        @Override
        public StorageBinBean[] newArray(int size) {
            return new StorageBinBean[size];
        }
    };
}
