/*
 * Holds one reading record from JSON: temperature, humidity and inventory values, three warning
 * flags, and numeric references to a warehouse and a parameter record. Gson fills the public
 * fields directly through @SerializedName, and the getters and setters expose the same fields. The
 * measurements are boxed Doubles that are null when absent. The ids, references and flags are
 * primitives that default to 0 or false. The Parcel layout does not follow declaration order: the
 * two int references are written before the three flag bytes, and the constructor must follow
 * writeToParcel, not the field list.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WarehouseMonitoringRt implements Parcelable {

    public static final Creator<WarehouseMonitoringRt> CREATOR = new Creator<WarehouseMonitoringRt>() {
        @Override
        public WarehouseMonitoringRt createFromParcel(Parcel source) {
            return new WarehouseMonitoringRt(source);
        }

        @Override
        public WarehouseMonitoringRt[] newArray(int size) {
            return new WarehouseMonitoringRt[size];
        }
    };

    @SerializedName("id")
    public int id;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("created_time")
    public String createdTime;
    @SerializedName("last_change_time")
    public String lastChangeTime;
    /**
     * Boxed, so a missing reading stays null. Callers must check for null before unboxing.
     */
    @SerializedName("temperature")
    public Double temperature;
    @SerializedName("humidity")
    public Double humidity;
    @SerializedName("inventory")
    public Double inventory;
    /**
     * Primitive flags: a missing JSON key leaves them false, which looks the same as an explicit
     * false.
     */
    @SerializedName("temperature_warning")
    public boolean temperatureWarning;
    @SerializedName("humidity_warning")
    public boolean humidityWarning;
    @SerializedName("inventory_warning")
    public boolean inventoryWarning;
    /**
     * Plain int references. A missing key becomes 0, which cannot be told apart from a real id of
     * 0.
     */
    @SerializedName("warehouse")
    public int warehouse;
    @SerializedName("warehouse_monitoring_param")
    public int warehouseMonitoringParam;

    public WarehouseMonitoringRt() {
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public Double getHumidity() {
        return humidity;
    }

    public void setHumidity(Double humidity) {
        this.humidity = humidity;
    }

    public boolean isHumidityWarning() {
        return humidityWarning;
    }

    public void setHumidityWarning(boolean humidityWarning) {
        this.humidityWarning = humidityWarning;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Double getInventory() {
        return inventory;
    }

    public void setInventory(Double inventory) {
        this.inventory = inventory;
    }

    public boolean isInventoryWarning() {
        return inventoryWarning;
    }

    public void setInventoryWarning(boolean inventoryWarning) {
        this.inventoryWarning = inventoryWarning;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public Double getTemperature() {
        return temperature;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public boolean isTemperatureWarning() {
        return temperatureWarning;
    }

    public void setTemperatureWarning(boolean temperatureWarning) {
        this.temperatureWarning = temperatureWarning;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(int warehouse) {
        this.warehouse = warehouse;
    }

    public int getWarehouseMonitoringParam() {
        return warehouseMonitoringParam;
    }

    public void setWarehouseMonitoringParam(int warehouseMonitoringParam) {
        this.warehouseMonitoringParam = warehouseMonitoringParam;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, three strings, three tagged Doubles, two ints, then three flag
        // bytes. The Parcel constructor must read in exactly this sequence.
        dest.writeInt(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        // writeValue encodes null with its own tag, so a missing measurement comes back as null,
        // not 0.0.
        dest.writeValue(this.temperature);
        dest.writeValue(this.humidity);
        dest.writeValue(this.inventory);
        // The int references come before the boolean bytes here, even though the fields are
        // declared after the flags. Moving this on one side only would shift every later read.
        dest.writeInt(this.warehouse);
        dest.writeInt(this.warehouseMonitoringParam);
        // Each boolean is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.temperatureWarning ? (byte) 1 : (byte) 0);
        dest.writeByte(this.humidityWarning ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inventoryWarning ? (byte) 1 : (byte) 0);
    }

    protected WarehouseMonitoringRt(Parcel in) {
        this.id = in.readInt();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        // The cast holds because the matching writeValue stored a Double or null at this position.
        this.temperature = (Double) in.readValue(Double.class.getClassLoader());
        this.humidity = (Double) in.readValue(Double.class.getClassLoader());
        this.inventory = (Double) in.readValue(Double.class.getClassLoader());
        this.warehouse = in.readInt();
        this.warehouseMonitoringParam = in.readInt();
        // Any nonzero byte reads as true. For example, the bytes 1, 0, 1 restore
        // temperatureWarning as true, humidityWarning as false and inventoryWarning as true.
        this.temperatureWarning = in.readByte() != 0;
        this.humidityWarning = in.readByte() != 0;
        this.inventoryWarning = in.readByte() != 0;
    }
}
