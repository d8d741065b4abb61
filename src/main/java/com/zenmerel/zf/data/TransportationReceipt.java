/*
 * Models one transportation receipt as it arrives in JSON: its code, status and finish state, the
 * warehouse and storage area it concerns, the transport means and GPS trace involved, its detail
 * lines and its images. Gson fills it through objectFromData or through Result. Unlike the other
 * beans here, it does not implement Parcelable. Several links come as pairs, a numeric id beside a
 * nested _obj object, and Gson fills each side of a pair independently.
 */
package com.zenmerel.zf.data;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransportationReceipt {

    public TransportationReceipt() {
    }

    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    @SerializedName("finish_time")
    private String finishTime;
    @SerializedName("code")
    private String code;
    /**
     * Accessed through isIsFinish and setIsFinish; Gson reads is_finish directly into this field,
     * not through those methods.
     */
    @SerializedName("is_finish")
    private boolean isFinish;
    @SerializedName("remark")
    private String remark;
    @SerializedName("status")
    private String status;
    /**
     * canModify and canCancel are taken as given from the JSON; nothing in this class derives them
     * from status or isFinish.
     */
    @SerializedName("can_modify")
    private boolean canModify;
    @SerializedName("can_cancel")
    private boolean canCancel;
    /**
     * operatorStaff is an int, while creator and company below are long; Gson converts each JSON
     * number to whatever type the field declares.
     */
    @SerializedName("operator_staff")
    private int operatorStaff;


    /**
     * Numeric warehouse id. The full WarehouseBean comes from warehouse_obj, so that object stays
     * null when the JSON sends only the id; the storage area pair below works the same way.
     */
    @SerializedName("warehouse")
    private long warehouse;
    @SerializedName("warehouse_obj")
    private WarehouseBean warehouseObj;

    @SerializedName("storage_area")
    private long storageArea;
    @SerializedName("storage_area_obj")
    private StorageAreaBean storageAreaObj;

    @SerializedName("transport_mean_obj")
    private TransportMeansBean mTransportMeansBean;

    /**
     * Nested GPS trace taken from device_trace_obj; it is null when the key is absent.
     */
    @SerializedName("device_trace_obj")
    private GPSTraceBean mDeviceTraceObj;

    @SerializedName("company")
    private long company;
    @SerializedName("creator")
    private long creator;
    /**
     * Image ids from images; image_set carries the matching ImageFile objects under a separate
     * key.
     */
    @SerializedName("images")
    private List<Long> images;
    /**
     * Detail lines from transport_detail_set. Each TransportationClockInDetailBean can be
     * parcelled on its own, although this receipt cannot.
     */
    @SerializedName("transport_detail_set")
    private List<TransportationClockInDetailBean> entryList;
    @SerializedName("image_set")
    private List<ImageFile> imageFileList;

    /**
     * Parses one receipt with a new Gson. Malformed JSON makes Gson throw, and primitive fields
     * whose keys are absent keep 0 or false.
     */
    public static TransportationReceipt objectFromData(String str) {

        return new Gson().fromJson(str, TransportationReceipt.class);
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

    public GPSTraceBean getDeviceTraceObj() {
        return mDeviceTraceObj;
    }

    public List<TransportationClockInDetailBean> getEntryList() {
        return entryList;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public long getId() {
        return id;
    }

    public List<ImageFile> getImageFileList() {
        return imageFileList;
    }

    public List<Long> getImages() {
        return images;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public int getOperatorStaff() {
        return operatorStaff;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public long getStorageArea() {
        return storageArea;
    }

    public StorageAreaBean getStorageAreaObj() {
        return storageAreaObj;
    }

    public TransportMeansBean getTransportMeansBean() {
        return mTransportMeansBean;
    }

    public String getUuid() {
        return uuid;
    }

    public long getWarehouse() {
        return warehouse;
    }

    public WarehouseBean getWarehouseObj() {
        return warehouseObj;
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

    public void setDeviceTraceObj(GPSTraceBean deviceTraceObj) {
        mDeviceTraceObj = deviceTraceObj;
    }

    public void setEntryList(List<TransportationClockInDetailBean> entryList) {
        this.entryList = entryList;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageFileList(List<ImageFile> imageFileList) {
        this.imageFileList = imageFileList;
    }

    public void setImages(List<Long> images) {
        this.images = images;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public void setOperatorStaff(int operatorStaff) {
        this.operatorStaff = operatorStaff;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStorageArea(long storageArea) {
        this.storageArea = storageArea;
    }

    public void setStorageAreaObj(StorageAreaBean storageAreaObj) {
        this.storageAreaObj = storageAreaObj;
    }

    public void setTransportMeansBean(TransportMeansBean transportMeans) {
        mTransportMeansBean = transportMeans;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWarehouse(long warehouse) {
        this.warehouse = warehouse;
    }

    public void setWarehouseObj(WarehouseBean warehouseObj) {
        this.warehouseObj = warehouseObj;
    }

    /**
     * Wrapper for a JSON object whose results array lists receipts; the field name results is the
     * JSON key.
     */
    public static class Result {

        public java.util.List<TransportationReceipt> results;
    }
}
