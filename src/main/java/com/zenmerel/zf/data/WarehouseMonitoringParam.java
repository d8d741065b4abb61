/*
 * Holds one monitoring-threshold record that Gson fills from JSON (snake_case keys mapped by
 * @SerializedName) and that Android can move between components as a Parcel. The temperature,
 * humidity and inventory limits are boxed Floats, so a key that is missing or null stays null
 * instead of turning into 0. writeToParcel and the protected Parcel constructor go through the
 * same thirteen fields in the same order. The nested Result class parcels a whole list by handing
 * each element to this class's CREATOR.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WarehouseMonitoringParam implements Parcelable {

    /**
     * Android finds this static field by name when it rebuilds the object from a Parcel;
     * createFromParcel hands off to the protected constructor, so all the reading logic stays in
     * one place.
     */
    public static final Creator<WarehouseMonitoringParam> CREATOR = new Creator<WarehouseMonitoringParam>() {
        @Override
        public WarehouseMonitoringParam createFromParcel(Parcel source) {
            return new WarehouseMonitoringParam(source);
        }

        @Override
        public WarehouseMonitoringParam[] newArray(int size) {
            return new WarehouseMonitoringParam[size];
        }
    };

    /**
     * id is a primitive long, so a JSON record without "id" reads as 0, not null.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    /**
     * The thresholds are boxed, so Gson leaves them null when the key is absent. Callers must
     * check for null before doing arithmetic, because unboxing null throws NullPointerException.
     */
    @SerializedName("min_temperature")
    private Float minTemperature;
    @SerializedName("max_temperature")
    private Float maxTemperature;
    @SerializedName("min_humidity")
    private Float minHumidity;
    @SerializedName("max_humidity")
    private Float maxHumidity;
    @SerializedName("inventory_warning")
    private Float inventoryWarning;
    @SerializedName("inventory_limit")
    private Float inventoryLimit;
    /**
     * warehouse holds the numeric reference and warehouseBean holds the expanded object from
     * "warehouse_obj". The two are set on their own and nothing here keeps them consistent.
     */
    @SerializedName("warehouse")
    private Integer warehouse;
    @SerializedName("warehouse_obj")
    private WarehouseBean warehouseBean;
    @SerializedName("rt_obj")
    private WarehouseMonitoringRt rtObj;

    /**
     * Gson can create instances through this no-arg constructor; every reference field starts as
     * null and id starts as 0.
     */
    public WarehouseMonitoringParam() {
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Float getInventoryLimit() {
        return inventoryLimit;
    }

    public void setInventoryLimit(Float inventoryLimit) {
        this.inventoryLimit = inventoryLimit;
    }

    public Float getInventoryWarning() {
        return inventoryWarning;
    }

    public void setInventoryWarning(Float inventoryWarning) {
        this.inventoryWarning = inventoryWarning;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public Float getMaxHumidity() {
        return maxHumidity;
    }

    public void setMaxHumidity(Float maxHumidity) {
        this.maxHumidity = maxHumidity;
    }

    public Float getMaxTemperature() {
        return maxTemperature;
    }

    public void setMaxTemperature(Float maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public Float getMinHumidity() {
        return minHumidity;
    }

    public void setMinHumidity(Float minHumidity) {
        this.minHumidity = minHumidity;
    }

    public Float getMinTemperature() {
        return minTemperature;
    }

    public void setMinTemperature(Float minTemperature) {
        this.minTemperature = minTemperature;
    }

    public WarehouseMonitoringRt getRtObj() {
        return rtObj;
    }

    public void setRtObj(WarehouseMonitoringRt rtObj) {
        this.rtObj = rtObj;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(Integer warehouse) {
        this.warehouse = warehouse;
    }

    public WarehouseBean getWarehouseBean() {
        return warehouseBean;
    }

    public void setWarehouseBean(WarehouseBean warehouseBean) {
        this.warehouseBean = warehouseBean;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here must match a read at the same position in the Parcel constructor. If a
        // field is added or moved on only one side, every later read is shifted and gets the wrong
        // data.
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        // writeValue stores a type tag with the value and has its own encoding for null, so a null
        // threshold comes back as null after the round trip.
        dest.writeValue(this.minTemperature);
        dest.writeValue(this.maxTemperature);
        dest.writeValue(this.minHumidity);
        dest.writeValue(this.maxHumidity);
        dest.writeValue(this.inventoryWarning);
        dest.writeValue(this.inventoryLimit);
        dest.writeValue(this.warehouse);
        // writeParcelable records the object's class name before its contents, and it writes a
        // marker for null, so a missing nested object is restored as null.
        dest.writeParcelable(this.warehouseBean, flags);
        dest.writeParcelable(this.rtObj, flags);
    }

    protected WarehouseMonitoringParam(Parcel in) {
        // Reads follow writeToParcel exactly: one long, three strings, seven tagged values, then
        // two Parcelables.
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        // The cast holds because the matching write stored either a Float or null at this
        // position.
        this.minTemperature = (Float) in.readValue(Float.class.getClassLoader());
        this.maxTemperature = (Float) in.readValue(Float.class.getClassLoader());
        this.minHumidity = (Float) in.readValue(Float.class.getClassLoader());
        this.maxHumidity = (Float) in.readValue(Float.class.getClassLoader());
        this.inventoryWarning = (Float) in.readValue(Float.class.getClassLoader());
        this.inventoryLimit = (Float) in.readValue(Float.class.getClassLoader());
        this.warehouse = (Integer) in.readValue(Integer.class.getClassLoader());
        // readParcelable uses the given class loader to find the class named in the stream, and it
        // returns null where null was written.
        this.warehouseBean = in.readParcelable(WarehouseBean.class.getClassLoader());
        this.rtObj = in.readParcelable(WarehouseMonitoringRt.class.getClassLoader());
    }

    public static class Result implements Parcelable {

        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                return new Result(source);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
        public List<WarehouseMonitoringParam> results;

        public Result() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes a count and then each element's own writeToParcel output,
            // without class names. A null list is written as a count of -1.
            dest.writeTypedList(results);
        }

        protected Result(Parcel in) {
            // createTypedArrayList reads the count and builds each element through CREATOR. A list
            // written as null comes back as null, and an empty list comes back empty.
            this.results = in.createTypedArrayList(WarehouseMonitoringParam.CREATOR);
        }
    }

}
