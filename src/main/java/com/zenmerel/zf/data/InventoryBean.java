/*
 * Holds one inventory record as Gson maps it from JSON, and parcels it for passing between Android
 * components. Each related entity (unique code, material, company, warehouse, storage area,
 * storage bin) appears twice. One copy is an int reference, the other a nested bean under a
 * matching *_obj key. The nested beans are parcelled after all the ints, in a fixed order. The
 * Parcel constructor mirrors that order. Result wraps a list of records.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Des:库存信息
 */

public class InventoryBean implements Parcelable {

    @SerializedName("id")
    public int id;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("created_time")
    public String createdTime;
    @SerializedName("last_change_time")
    public String lastChangeTime;
    /**
     * count and age are kept as strings, exactly as received. The code does no numeric parsing on
     * them.
     */
    @SerializedName("count")
    public String count;
    @SerializedName("age")
    public String age;
    /**
     * uniqueCode through warehouseentryReceipt are plain int references. A missing JSON key leaves
     * them at 0, which cannot be told apart from an actual 0.
     */
    @SerializedName("unique_code")
    public int uniqueCode;
    @SerializedName("material")
    public int material;
    @SerializedName("company")
    public int company;
    @SerializedName("warehouse")
    public int warehouse;
    @SerializedName("storage_area")
    public int storageArea;
    @SerializedName("storage_bin")
    public int storageBin;
    @SerializedName("warehouseentry_receipt")
    public int warehouseentryReceipt;
    /**
     * The nested *_obj beans stay null when the JSON omits them. Their parcel code below carries
     * that null through.
     */
    @SerializedName("warehouse_obj")
    public WarehouseBean warehouseObj;

    @SerializedName("storage_area_obj")
    public StorageAreaBean storageAreaObj;

    @SerializedName("company_obj")
    public CompanyBean companyObj;

    @SerializedName("unique_code_obj")
    public UniqueCodeBean uniqueCodeObj;

    @SerializedName("material_obj")
    public MaterialBean materialObj;

    @SerializedName("storage_bin_obj")
    public StorageBinBean storageBinObj;

    public String getAge() {
        return age;
    }

    public int getCompany() {
        return company;
    }

    public CompanyBean getCompanyObj() {
        return companyObj;
    }

    public String getCount() {
        return count;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getId() {
        return id;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public int getMaterial() {
        return material;
    }

    public MaterialBean getMaterialObj() {
        return materialObj;
    }

    public int getStorageArea() {
        return storageArea;
    }

    public StorageAreaBean getStorageAreaObj() {
        return storageAreaObj;
    }

    public int getStorageBin() {
        return storageBin;
    }

    public StorageBinBean getStorageBinObj() {
        return storageBinObj;
    }

    public int getUniqueCode() {
        return uniqueCode;
    }

    public UniqueCodeBean getUniqueCodeObj() {
        return uniqueCodeObj;
    }

    public String getUuid() {
        return uuid;
    }

    public int getWarehouse() {
        return warehouse;
    }

    public WarehouseBean getWarehouseObj() {
        return warehouseObj;
    }

    public int getWarehouseentryReceipt() {
        return warehouseentryReceipt;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCompany(int company) {
        this.company = company;
    }

    public void setCompanyObj(CompanyBean companyObj) {
        this.companyObj = companyObj;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public void setMaterial(int material) {
        this.material = material;
    }

    public void setMaterialObj(MaterialBean materialObj) {
        this.materialObj = materialObj;
    }

    public void setStorageArea(int storageArea) {
        this.storageArea = storageArea;
    }

    public void setStorageAreaObj(StorageAreaBean storageAreaObj) {
        this.storageAreaObj = storageAreaObj;
    }

    public void setStorageBin(int storageBin) {
        this.storageBin = storageBin;
    }

    public void setStorageBinObj(StorageBinBean storageBinObj) {
        this.storageBinObj = storageBinObj;
    }

    public void setUniqueCode(int uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public void setUniqueCodeObj(UniqueCodeBean uniqueCodeObj) {
        this.uniqueCodeObj = uniqueCodeObj;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWarehouse(int warehouse) {
        this.warehouse = warehouse;
    }

    public void setWarehouseObj(WarehouseBean warehouseObj) {
        this.warehouseObj = warehouseObj;
    }

    public void setWarehouseentryReceipt(int warehouseentryReceipt) {
        this.warehouseentryReceipt = warehouseentryReceipt;
    }

    /**
     * Leaves every field at its default. The nested beans stay null until set or filled by Gson.
     */
    public InventoryBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The thirteen scalar fields come first, then the six nested beans. The Parcel constructor
        // depends on this exact sequence.
        dest.writeInt(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeString(this.count);
        dest.writeString(this.age);
        dest.writeInt(this.uniqueCode);
        dest.writeInt(this.material);
        dest.writeInt(this.company);
        dest.writeInt(this.warehouse);
        dest.writeInt(this.storageArea);
        dest.writeInt(this.storageBin);
        dest.writeInt(this.warehouseentryReceipt);
        // writeParcelable writes the bean's class name before its contents, and writes a null
        // reference as a null marker. Each nested bean type must therefore itself be Parcelable.
        dest.writeParcelable(this.warehouseObj, flags);
        dest.writeParcelable(this.storageAreaObj, flags);
        dest.writeParcelable(this.companyObj, flags);
        dest.writeParcelable(this.uniqueCodeObj, flags);
        dest.writeParcelable(this.materialObj, flags);
        dest.writeParcelable(this.storageBinObj, flags);
    }

    /**
     * Called through CREATOR. It reads the ints and strings in write order, then the nested beans.
     */
    protected InventoryBean(Parcel in) {
        this.id = in.readInt();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.count = in.readString();
        this.age = in.readString();
        this.uniqueCode = in.readInt();
        this.material = in.readInt();
        this.company = in.readInt();
        this.warehouse = in.readInt();
        this.storageArea = in.readInt();
        this.storageBin = in.readInt();
        this.warehouseentryReceipt = in.readInt();
        // Each readParcelable gets the nested type's class loader, so it can find that class by
        // the name stored in the parcel. It returns null where null was written.
        this.warehouseObj = in.readParcelable(WarehouseBean.class.getClassLoader());
        this.storageAreaObj = in.readParcelable(StorageAreaBean.class.getClassLoader());
        this.companyObj = in.readParcelable(CompanyBean.class.getClassLoader());
        this.uniqueCodeObj = in.readParcelable(UniqueCodeBean.class.getClassLoader());
        this.materialObj = in.readParcelable(MaterialBean.class.getClassLoader());
        this.storageBinObj = in.readParcelable(StorageBinBean.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when unparcelling.
     */
    public static final Parcelable.Creator<InventoryBean> CREATOR = new Parcelable.Creator<InventoryBean>() {
        @Override
        public InventoryBean createFromParcel(Parcel source) {
            return new InventoryBean(source);
        }

        @Override
        public InventoryBean[] newArray(int size) {
            return new InventoryBean[size];
        }
    };

    /**
     * Wraps a list of records under a field named results.
     */
    public static class Result {
        public List<InventoryBean> results;
    }
}
