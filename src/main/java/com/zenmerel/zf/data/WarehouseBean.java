/*
 * Describes a warehouse record: ids and timestamps, name, initials code, code, a numeric type, a
 * remark, and the ids of its creator and company. objectFromData parses one warehouse, and the
 * nested Result class matches a response whose "results" array lists many. writeToParcel and the
 * protected Parcel constructor round-trip all eleven fields in the same order, which both must
 * keep.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 仓库的数据
 */

public class WarehouseBean implements Parcelable {

    /**
     * The bean carries two identifiers, a numeric id and a string uuid, and both are copied
     * through the Parcel.
     */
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
    /**
     * initialsCode and code come from separate JSON keys and are stored independently; neither is
     * derived from name here.
     */
    @SerializedName("initials_code")
    private String initialsCode;
    @SerializedName("code")
    private String code;
    /**
     * The type is an int code whose values are not interpreted anywhere in this class.
     */
    @SerializedName("warehouse_type")
    private int warehouseType;
    @SerializedName("remark")
    private String remark;
    /**
     * creator and company are numeric ids of other records, not nested objects.
     */
    @SerializedName("creator")
    private long creator;
    @SerializedName("company")
    private long company;

    public WarehouseBean() {
    }

    /**
     * Missing keys leave the defaults: 0 for the numeric fields and null for the strings.
     */
    public static WarehouseBean objectFromData(String str) {
        return new Gson().fromJson(str, WarehouseBean.class);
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

    public String getUuid() {
        return uuid;
    }

    public int getWarehouseType() {
        return warehouseType;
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

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWarehouseType(int warehouseType) {
        this.warehouseType = warehouseType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout: id as a long, six strings, warehouseType as an int, remark as a string, then
        // creator and company as longs; the constructor reads in this order.
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeString(this.name);
        dest.writeString(this.initialsCode);
        dest.writeString(this.code);
        dest.writeInt(this.warehouseType);
        dest.writeString(this.remark);
        dest.writeLong(this.creator);
        dest.writeLong(this.company);
    }

    protected WarehouseBean(Parcel in) {
        // The reads must mirror writeToParcel type for type; any mismatch shifts every later
        // field.
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.name = in.readString();
        this.initialsCode = in.readString();
        this.code = in.readString();
        this.warehouseType = in.readInt();
        this.remark = in.readString();
        this.creator = in.readLong();
        this.company = in.readLong();
    }

    public static final Creator<WarehouseBean> CREATOR = new Creator<WarehouseBean>() {
        @Override
        public WarehouseBean createFromParcel(Parcel source) {
            return new WarehouseBean(source);
        }

        @Override
        public WarehouseBean[] newArray(int size) {
            return new WarehouseBean[size];
        }
    };

    /**
     * Gson fills this list from the response's "results" array and leaves it null when the key is
     * missing.
     */
    public static class Result {
        public List<WarehouseBean> results;
    }
}
