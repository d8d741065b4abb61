/*
 * Adds warehouse-receipt data to the fields handled by AbcReceiptBean: warehouse and storage-area
 * references, linked declaration receipt ids, a list of entry details, and entry and cancel flags.
 * objectFromData parses one instance from JSON with Gson. The Parcel layout puts the superclass's
 * data first and this class's fields after it, and the constructor calls super(in) before reading
 * anything of its own for the same reason. Result is a plain Gson target for list responses keyed
 * "results".
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WarehouseReceiptBean extends AbcReceiptBean {

    /**
     * Declaring CREATOR on this class means unparcelling calls the constructor below, so the
     * object is rebuilt as a WarehouseReceiptBean with its extra fields.
     */
    public static final Parcelable.Creator<WarehouseReceiptBean> CREATOR = new Parcelable.Creator<WarehouseReceiptBean>() {
        @Override
        public WarehouseReceiptBean createFromParcel(Parcel source) {
            return new WarehouseReceiptBean(source);
        }

        @Override
        public WarehouseReceiptBean[] newArray(int size) {
            return new WarehouseReceiptBean[size];
        }
    };

    /**
     * Boxed Long references, so an absent key stays null rather than becoming 0.
     */
    @SerializedName("warehouse")
    private Long warehouse;
    @SerializedName("storage_area")
    private Long storageArea;
    @SerializedName("declaration_receipts")
    private List<Integer> declarationReceipts;
    @SerializedName("can_entry")
    private boolean canEntry;
    @SerializedName("warehouseentry_detail_set")
    private List<WarehouseEntryDetailBean> warehouseEntryDetailBeans;
    @SerializedName("warehouse_obj")
    private WarehouseBean warehouseObj;
    @SerializedName("storage_area_obj")
    private StorageAreaBean storageAreaObj;
    @SerializedName("is_cancel")
    private boolean isCancel;

    public WarehouseReceiptBean() {
    }

    /**
     * Creates a new Gson for each call and maps the JSON onto the annotated fields. Keys it does
     * not know are ignored, malformed JSON throws JsonSyntaxException, and a null string returns
     * null.
     */
    public static WarehouseReceiptBean objectFromData(String str) {
        return new Gson().fromJson(str, WarehouseReceiptBean.class);
    }

    public List<Integer> getDeclarationReceipts() {
        return declarationReceipts;
    }

    public Long getStorageArea() {
        return storageArea;
    }

    public StorageAreaBean getStorageAreaObj() {
        return storageAreaObj;
    }

    public Long getWarehouse() {
        return warehouse;
    }

    public List<WarehouseEntryDetailBean> getWarehouseEntryDetailBeans() {
        return warehouseEntryDetailBeans;
    }

    public WarehouseBean getWarehouseObj() {
        return warehouseObj;
    }

    public boolean isCanEntry() {
        return canEntry;
    }

    public void setCanEntry(boolean canEntry) {
        this.canEntry = canEntry;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public void setDeclarationReceipts(List<Integer> declarationReceipts) {
        this.declarationReceipts = declarationReceipts;
    }

    public void setStorageArea(Long storageArea) {
        this.storageArea = storageArea;
    }

    public void setStorageAreaObj(StorageAreaBean storageAreaObj) {
        this.storageAreaObj = storageAreaObj;
    }

    public void setWarehouse(Long warehouse) {
        this.warehouse = warehouse;
    }

    public void setWarehouseEntryDetailBeans(List<WarehouseEntryDetailBean> warehouseEntryDetailBeans) {
        this.warehouseEntryDetailBeans = warehouseEntryDetailBeans;
    }

    public void setWarehouseObj(WarehouseBean warehouseObj) {
        this.warehouseObj = warehouseObj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, and this must stay in step with super(in) being the first
        // read in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.warehouse);
        dest.writeValue(this.storageArea);
        // writeList tags each element with its type, and a null list is written as a count of -1.
        dest.writeList(this.declarationReceipts);
        dest.writeByte(this.canEntry ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.warehouseEntryDetailBeans);
        dest.writeParcelable(this.warehouseObj, flags);
        dest.writeParcelable(this.storageAreaObj, flags);
        dest.writeByte(this.isCancel ? (byte) 1 : (byte) 0);
    }

    protected WarehouseReceiptBean(Parcel in) {
        super(in);
        this.warehouse = (Long) in.readValue(Long.class.getClassLoader());
        this.storageArea = (Long) in.readValue(Long.class.getClassLoader());
        // readList appends into the list it is given. A list written as null adds nothing, so it
        // comes back empty, not null. For example, null becomes [] and [3, 7] becomes [3, 7].
        this.declarationReceipts = new ArrayList<>();
        in.readList(this.declarationReceipts, Integer.class.getClassLoader());
        this.canEntry = in.readByte() != 0;
        // Unlike declarationReceipts, a detail list written as null comes back as null here,
        // because createTypedArrayList returns null for a count of -1.
        this.warehouseEntryDetailBeans = in.createTypedArrayList(WarehouseEntryDetailBean.CREATOR);
        this.warehouseObj = in.readParcelable(WarehouseBean.class.getClassLoader());
        this.storageAreaObj = in.readParcelable(StorageAreaBean.class.getClassLoader());
        this.isCancel = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Gson fills results from the "results" key by field name, and each element goes through the
     * same annotated mapping that objectFromData uses.
     */
    public static class Result {

        public List<WarehouseReceiptBean> results;

    }


}
