/*
 * Represents one unique code record, with its QR string and print data, type, code, linked
 * inventory, status, edit and cancel flags, event history and material entries. Gson fills it from
 * JSON through objectFromData or Result, and it is carried between components as a Parcelable.
 * writeToParcel and the Parcel constructor move eleven of the fields in a fixed order. The QR
 * print data, inventory, both flags and the event list are not written, so after unparcelling they
 * hold null or false.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UniqueCodeBean implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    @SerializedName("qr_code")
    private String qrCode;
    /**
     * Nested object from qr_print_data, kept beside the plain qr_code string above.
     */
    @SerializedName("qr_print_data")
    private QrPrintDataBean mQrPrintDataBean;
    @SerializedName("unique_code_type")
    private int uniqueCodeType;
    @SerializedName("code")
    private String code;
    @SerializedName("inventory")
    private InventoryBean inventory;
    @SerializedName("remark")
    private String remark;
    @SerializedName("status")
    private String status;
    @SerializedName("creator")
    private long creator;
    @SerializedName("can_modify")
    private boolean canModify;
    /**
     * canCancel has no accessor in this class, so it is set only when Gson parses the cancel flag.
     */
    @SerializedName("can_cancel")
    private boolean canCancel;
    /**
     * Package-private event history from unique_code_event_set. It has a getter but no setter, so
     * it is assigned only by Gson or by code in the same package.
     */
    @SerializedName("unique_code_event_set")
    List<UniqueCodeEventBean> eventBeans;


    @SerializedName("unique_code_material_set")
    private List<UniqueCodeDetailBean> entryList;

    public UniqueCodeBean() {
    }

    /**
     * Parses one unique code with a new Gson; malformed JSON makes Gson throw, and absent keys
     * leave fields at null, 0 or false.
     */
    public static UniqueCodeBean objectFromData(String str) {

        return new Gson().fromJson(str, UniqueCodeBean.class);
    }

    public String getCode() {
        return code;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public long getCreator() {
        return creator;
    }

    public List<UniqueCodeDetailBean> getEntryList() {
        return entryList;
    }

    public List<UniqueCodeEventBean> getEventBeans() {
        return eventBeans;
    }

    public long getId() {
        return id;
    }

    public InventoryBean getInventory() {
        return inventory;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public String getQrCode() {
        return qrCode;
    }

    public QrPrintDataBean getQrPrintDataBean() {
        return mQrPrintDataBean;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public int getUniqueCodeType() {
        return uniqueCodeType;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isCanModify() {
        return canModify;
    }

    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreator(long creator) {
        this.creator = creator;
    }

    public void setEntryList(List<UniqueCodeDetailBean> entryList) {
        this.entryList = entryList;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInventory(InventoryBean inventory) {
        this.inventory = inventory;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setQrPrintDataBean(QrPrintDataBean qrPrintDataBean) {
        mQrPrintDataBean = qrPrintDataBean;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUniqueCodeType(int uniqueCodeType) {
        this.uniqueCodeType = uniqueCodeType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    /**
     * Wrapper for a JSON object whose results array lists unique codes; the field name results is
     * the JSON key.
     */
    public static class Result {

        public java.util.List<UniqueCodeBean> results;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * This write order, with status last after the entry list, is the wire format the Parcel
     * constructor reads. writeTypedList writes each UniqueCodeDetailBean without a type tag, so
     * the reader has to supply the element type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeString(this.qrCode);
        dest.writeInt(this.uniqueCodeType);
        dest.writeString(this.code);
        dest.writeString(this.remark);
        dest.writeLong(this.creator);
        dest.writeTypedList(this.entryList);
        dest.writeString(this.status);
    }

    /**
     * Reads the same eleven values in the same order. createTypedArrayList rebuilds the entries
     * with UniqueCodeDetailBean.CREATOR and returns null if the list was written as null.
     */
    protected UniqueCodeBean(Parcel in) {
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.qrCode = in.readString();
        this.uniqueCodeType = in.readInt();
        this.code = in.readString();
        this.remark = in.readString();
        this.creator = in.readLong();
        this.entryList = in.createTypedArrayList(UniqueCodeDetailBean.CREATOR);
        this.status = in.readString();
    }

    /**
     * Android uses this public static CREATOR to rebuild unique codes, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<UniqueCodeBean> CREATOR = new Creator<UniqueCodeBean>() {
        @Override
        public UniqueCodeBean createFromParcel(Parcel source) {
            return new UniqueCodeBean(source);
        }

        @Override
        public UniqueCodeBean[] newArray(int size) {
            return new UniqueCodeBean[size];
        }
    };
}
