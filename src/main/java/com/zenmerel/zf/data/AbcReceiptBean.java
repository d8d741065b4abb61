/*
 * Holds the header fields a receipt shares, filled from snake_case JSON keys through the Gson
 * annotations and carried between Android components as a Parcel. The class is abstract and
 * declares no CREATOR, so only a concrete subclass can be rebuilt from a Parcel, by calling the
 * protected constructor that reads these fields back. Getters and setters only copy values; no
 * field is checked or derived.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public abstract class AbcReceiptBean implements Parcelable {

    /**
     * When a JSON key is missing, Gson leaves the default: 0 for the long ids, false for the three
     * flags and null for the strings.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    @SerializedName("can_modify")
    private boolean canModify;
    @SerializedName("can_cancel")
    private boolean canCancel;
    @SerializedName("is_finish")
    private boolean isFinish;
    @SerializedName("code")
    private String code;
    @SerializedName("finish_time")
    private String finishTime;
    @SerializedName("remark")
    private String remark;
    @SerializedName("status")
    private String status;
    @SerializedName("creator")
    private long creator;
    @SerializedName("company")
    private long company;
    @SerializedName("operator_staff")
    private long operatorStaff;

    public AbcReceiptBean() {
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

    public String getFinishTime() {
        return finishTime;
    }

    public long getId() {
        return id;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public long getOperatorStaff() {
        return operatorStaff;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public boolean isCanModify() {
        return canModify;
    }

    public boolean isIsFinish() {
        return isFinish;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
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

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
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

    public void setOperatorStaff(long operatorStaff) {
        this.operatorStaff = operatorStaff;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values go out in this fixed order and the Parcel constructor reads them in the same
        // order. Moving or adding a write without the matching read shifts every later value, for
        // example a long would be read where a string was written.
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        // Each flag is stored as a byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.canModify ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canCancel ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFinish ? (byte) 1 : (byte) 0);
        dest.writeString(this.code);
        dest.writeString(this.finishTime);
        dest.writeString(this.remark);
        dest.writeString(this.status);
        dest.writeLong(this.creator);
        dest.writeLong(this.company);
        dest.writeLong(this.operatorStaff);
    }

    /**
     * A subclass reaches this through super(in), which must run first, so the subclass's own
     * writeToParcel has to put its extra fields after these fourteen values.
     */
    protected AbcReceiptBean(Parcel in) {
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        // Any non-zero byte reads as true, so a flag written as 1 comes back true and 0 comes back
        // false.
        this.canModify = in.readByte() != 0;
        this.canCancel = in.readByte() != 0;
        this.isFinish = in.readByte() != 0;
        this.code = in.readString();
        this.finishTime = in.readString();
        this.remark = in.readString();
        this.status = in.readString();
        this.creator = in.readLong();
        this.company = in.readLong();
        this.operatorStaff = in.readLong();
    }

}
