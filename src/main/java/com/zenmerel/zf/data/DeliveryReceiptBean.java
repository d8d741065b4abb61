/*
 * Holds one delivery receipt record that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. Gson matches each field to the key in its @SerializedName. A nested
 * warehouse object, a nested storage area object and a list of detail rows arrive next to the long
 * fields warehouse and storageArea. writeToParcel and the Parcel constructor move the same
 * seventeen fields in one fixed sequence, and CREATOR rebuilds an instance through that
 * constructor. The no-argument constructor leaves every field at its Java default until Gson or
 * the setters fill it.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryReceiptBean implements Parcelable {

    /**
     * Gson takes JSON keys from these annotations, not from the Java names, so renaming a field
     * keeps its mapping, while editing a key string changes which JSON value fills it.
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
    @SerializedName("status")
    private String status;
    @SerializedName("remark")
    private String remark;
    @SerializedName("creator")
    private long creator;
    @SerializedName("warehouse")
    private long warehouse;
    @SerializedName("storage_area")
    private long storageArea;
    @SerializedName("warehouse_obj")
    private WarehouseBean warehouseObj;
    @SerializedName("storage_area_obj")
    private StorageAreaBean storageAreaObj;
    /**
     * Gson fills this from the "delivery_list_detail_set" array and leaves it null when that key
     * is absent.
     */
    @SerializedName("delivery_list_detail_set")
    private List<DeliveryDetailBean> entryList;

    /**
     * Parses one JSON object with a new Gson instance on each call; a null string yields null and
     * malformed JSON makes Gson throw.
     */
    public static DeliveryReceiptBean objectFromData(String str) {

        return new Gson().fromJson(str, DeliveryReceiptBean.class);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public boolean isCanModify() {
        return canModify;
    }

    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public boolean isIsFinish() {
        return isFinish;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreator() {
        return creator;
    }

    public void setCreator(long creator) {
        this.creator = creator;
    }

    public long getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(long warehouse) {
        this.warehouse = warehouse;
    }

    public long getStorageArea() {
        return storageArea;
    }

    public void setStorageArea(long storageArea) {
        this.storageArea = storageArea;
    }

    public WarehouseBean getWarehouseObj() {
        return warehouseObj;
    }

    public void setWarehouseObj(WarehouseBean warehouseObj) {
        this.warehouseObj = warehouseObj;
    }

    public StorageAreaBean getStorageAreaObj() {
        return storageAreaObj;
    }

    public void setStorageAreaObj(StorageAreaBean storageAreaObj) {
        this.storageAreaObj = storageAreaObj;
    }

    public List<DeliveryDetailBean> getEntryList() {
        return entryList;
    }

    public void setEntryList(List<DeliveryDetailBean> entryList) {
        this.entryList = entryList;
    }

    public static class Result {
        public List<DeliveryReceiptBean> results;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them, so any field added,
     * removed or moved here must change there too, or every later read gets the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        // Each boolean travels as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.canModify ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canCancel ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFinish ? (byte) 1 : (byte) 0);
        dest.writeString(this.code);
        dest.writeString(this.finishTime);
        dest.writeString(this.status);
        dest.writeString(this.remark);
        dest.writeLong(this.creator);
        dest.writeLong(this.warehouse);
        dest.writeLong(this.storageArea);
        // A null nested object is allowed here: writeParcelable records a null and readParcelable
        // returns null for it.
        dest.writeParcelable(this.warehouseObj, flags);
        dest.writeParcelable(this.storageAreaObj, flags);
        // writeTypedList writes the list size and then each DeliveryDetailBean, and
        // createTypedArrayList turns a written null back into null.
        dest.writeTypedList(this.entryList);
    }

    public DeliveryReceiptBean() {
    }

    protected DeliveryReceiptBean(Parcel in) {
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.canModify = in.readByte() != 0;
        this.canCancel = in.readByte() != 0;
        this.isFinish = in.readByte() != 0;
        this.code = in.readString();
        this.finishTime = in.readString();
        this.status = in.readString();
        this.remark = in.readString();
        this.creator = in.readLong();
        this.warehouse = in.readLong();
        this.storageArea = in.readLong();
        // The class loaders let the Parcel resolve the class names that writeParcelable stored
        // with each nested object.
        this.warehouseObj = in.readParcelable(WarehouseBean.class.getClassLoader());
        this.storageAreaObj = in.readParcelable(StorageAreaBean.class.getClassLoader());
        this.entryList = in.createTypedArrayList(DeliveryDetailBean.CREATOR);
    }

    /**
     * Android looks this field up by the exact name CREATOR; newArray only allocates an array of
     * nulls for the framework to fill.
     */
    public static final Parcelable.Creator<DeliveryReceiptBean> CREATOR = new Parcelable.Creator<DeliveryReceiptBean>() {
        @Override
        public DeliveryReceiptBean createFromParcel(Parcel source) {
            return new DeliveryReceiptBean(source);
        }

        @Override
        public DeliveryReceiptBean[] newArray(int size) {
            return new DeliveryReceiptBean[size];
        }
    };
}
