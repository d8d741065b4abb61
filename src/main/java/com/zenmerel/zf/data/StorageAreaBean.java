/*
 * Holds one storage area record that Gson fills from JSON, either through objectFromData for a
 * single object or through Result for a list under "results". Company and warehouse are kept only
 * as numeric ids, with no nested objects. Android Parcel carries the bean using one fixed order of
 * twelve fields, shared by writeToParcel and the protected Parcel constructor, so any field added
 * to one must be added to the other at the same position. CREATOR is the entry Android uses to
 * rebuild it.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StorageAreaBean implements Parcelable {

    /**
     * Android finds this field by name; createFromParcel passes the parcel to the protected
     * constructor.
     */
    public static final Parcelable.Creator<StorageAreaBean> CREATOR
            = new Parcelable.Creator<StorageAreaBean>() {
        public StorageAreaBean createFromParcel(Parcel in) {
            return new StorageAreaBean(in);
        }

        public StorageAreaBean[] newArray(int size) {
            return new StorageAreaBean[size];
        }
    };

    /**
     * Leaves every field at its default: 0 for the numbers, null for the strings.
     */
    public StorageAreaBean() {
    }

    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    @SerializedName("name")
    private String name;
    @SerializedName("initials_code")
    private String initialsCode;
    @SerializedName("code")
    private String code;
    @SerializedName("remark")
    private String remark;
    @SerializedName("creator")
    private long creator;
    /**
     * Only the ids of the company and warehouse are kept; callers needing their details must look
     * them up elsewhere.
     */
    @SerializedName("company")
    private long company;
    @SerializedName("warehouse")
    private long warehouse;
    /**
     * The only int field; it is written with writeInt and read with readInt as the last value in
     * the parcel.
     */
    @SerializedName("storage_area_type")
    private int storageAreaType;

    /**
     * Creates a new Gson per call; bad JSON throws JsonSyntaxException, and null input returns
     * null.
     */
    public static StorageAreaBean objectFromData(String str) {

        return new Gson().fromJson(str, StorageAreaBean.class);
    }

    public String getCode() {
        return code;
    }

    public long getCompany() {
        return company;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public long getCreator() {
        return creator;
    }

    public long getId() {
        return id;
    }

    public String getInitialsCode() {
        return initialsCode;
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

    public int getStorageAreaType() {
        return storageAreaType;
    }

    public String getUuid() {
        return uuid;
    }

    public long getWarehouse() {
        return warehouse;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompany(long company) {
        this.company = company;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreator(long creator) {
        this.creator = creator;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInitialsCode(String initialsCode) {
        this.initialsCode = initialsCode;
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

    public void setStorageAreaType(int storageAreaType) {
        this.storageAreaType = storageAreaType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWarehouse(long warehouse) {
        this.warehouse = warehouse;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is id, seven strings, three longs and one int, in this order.
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeString(this.name);
        dest.writeString(this.initialsCode);
        dest.writeString(this.code);
        dest.writeString(this.remark);
        // creator, company and warehouse are longs, so they need writeLong here and readLong in
        // the constructor; mixing in an int call would shift the final field.
        dest.writeLong(this.creator);
        dest.writeLong(this.company);
        dest.writeLong(this.warehouse);
        dest.writeInt(this.storageAreaType);
    }

    /**
     * Reads the twelve fields in the order writeToParcel writes them.
     */
    protected StorageAreaBean(Parcel in) {
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.name = in.readString();
        this.initialsCode = in.readString();
        this.code = in.readString();
        this.remark = in.readString();
        this.creator = in.readLong();
        this.company = in.readLong();
        this.warehouse = in.readLong();
        this.storageAreaType = in.readInt();
    }

    /**
     * Gson target for list responses, read from the "results" key.
     */
    public static class Result {
        public List<StorageAreaBean> results;
    }
}
