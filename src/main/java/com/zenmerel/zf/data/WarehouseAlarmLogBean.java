/*
 * Records one warehouse monitoring reading: temperature, humidity and inventory values, a warning
 * flag for each, and the ids of the warehouse and its monitoring parameter. objectFromData parses
 * a single log. The nested Result class gives Gson a shape for a response whose "results" array
 * holds many logs. The Parcel form writes the fields in a fixed order, storing booleans as bytes,
 * and the Parcel constructor must read them in that same order.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 仓库监控告警日志
 */

public class WarehouseAlarmLogBean implements Parcelable {
    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    /**
     * The three readings are floats, so JSON decimals are rounded to float precision on parsing.
     */
    @SerializedName("temperature")
    private float temperature;
    @SerializedName("humidity")
    private float humidity;
    @SerializedName("inventory")
    private float inventory;
    /**
     * Each warning flag is stored exactly as the JSON sends it; the bean never compares a reading
     * with any threshold to set it.
     */
    @SerializedName("temperature_warning")
    private boolean temperatureWarning;
    @SerializedName("humidity_warning")
    private boolean humidityWarning;
    @SerializedName("inventory_warning")
    private boolean inventoryWarning;
    /**
     * The warehouse is held only by its numeric id, not as a nested WarehouseBean.
     */
    @SerializedName("warehouse")
    private long warehouse;
    /**
     * Kept as an int reference to a monitoring parameter record, with no range check.
     */
    @SerializedName("warehouse_monitoring_param")
    private int warehouseMonitoringParam;

    /**
     * A new Gson instance per call; a null or empty string gives null rather than an empty log.
     */
    public static WarehouseAlarmLogBean objectFromData(String str) {
        return new Gson().fromJson(str, WarehouseAlarmLogBean.class);
    }

    public WarehouseAlarmLogBean() {
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public float getHumidity() {
        return humidity;
    }

    public long getId() {
        return id;
    }

    public float getInventory() {
        return inventory;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public float getTemperature() {
        return temperature;
    }

    public String getUuid() {
        return uuid;
    }

    public long getWarehouse() {
        return warehouse;
    }

    public int getWarehouseMonitoringParam() {
        return warehouseMonitoringParam;
    }

    public boolean isHumidityWarning() {
        return humidityWarning;
    }

    public boolean isInventoryWarning() {
        return inventoryWarning;
    }

    public boolean isTemperatureWarning() {
        return temperatureWarning;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setHumidity(float humidity) {
        this.humidity = humidity;
    }

    public void setHumidityWarning(boolean humidityWarning) {
        this.humidityWarning = humidityWarning;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInventory(float inventory) {
        this.inventory = inventory;
    }

    public void setInventoryWarning(boolean inventoryWarning) {
        this.inventoryWarning = inventoryWarning;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public void setTemperatureWarning(boolean temperatureWarning) {
        this.temperatureWarning = temperatureWarning;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWarehouse(long warehouse) {
        this.warehouse = warehouse;
    }

    public void setWarehouseMonitoringParam(int warehouseMonitoringParam) {
        this.warehouseMonitoringParam = warehouseMonitoringParam;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeFloat(this.temperature);
        dest.writeFloat(this.humidity);
        dest.writeFloat(this.inventory);
        // Each boolean is written as a single byte, 1 for true and 0 for false, for example
        // temperatureWarning true becomes 1. The constructor turns the byte back with readByte()
        // != 0.
        dest.writeByte(this.temperatureWarning ? (byte) 1 : (byte) 0);
        dest.writeByte(this.humidityWarning ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inventoryWarning ? (byte) 1 : (byte) 0);
        dest.writeLong(this.warehouse);
        dest.writeInt(this.warehouseMonitoringParam);
    }

    protected WarehouseAlarmLogBean(Parcel in) {
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.temperature = in.readFloat();
        this.humidity = in.readFloat();
        this.inventory = in.readFloat();
        // Any nonzero byte reads as true, so 1 restores true and 0 restores false.
        this.temperatureWarning = in.readByte() != 0;
        this.humidityWarning = in.readByte() != 0;
        this.inventoryWarning = in.readByte() != 0;
        this.warehouse = in.readLong();
        this.warehouseMonitoringParam = in.readInt();
    }

    public static final Creator<WarehouseAlarmLogBean> CREATOR = new Creator<WarehouseAlarmLogBean>() {
        @Override
        public WarehouseAlarmLogBean createFromParcel(Parcel source) {
            return new WarehouseAlarmLogBean(source);
        }

        @Override
        public WarehouseAlarmLogBean[] newArray(int size) {
            return new WarehouseAlarmLogBean[size];
        }
    };

    /**
     * Gson fills results from a JSON "results" array by its field name, since there is no
     * annotation, and ignores the other keys in the response; if the array is absent, results
     * stays null.
     */
    public static class Result {
        public List<WarehouseAlarmLogBean> results;
    }
}
