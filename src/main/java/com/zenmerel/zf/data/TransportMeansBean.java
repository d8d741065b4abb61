/*
 * Describes a transport means, with its name, codes, type, owning company, creator and attached
 * GPS device. Gson fills it from JSON, and it is carried between Android components as a
 * Parcelable. The device appears both as a numeric id in device and, when the JSON includes
 * device_obj, as a nested GPSDeviceBean. writeToParcel and the Parcel constructor must list all
 * thirteen fields in the same order and at the same widths: int for id, type, creator and company,
 * and long for device.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransportMeansBean implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    @SerializedName("name")
    private String name;
    @SerializedName("initials_code")
    private String initialsCode;
    @SerializedName("code")
    private String code;
    /**
     * This is a primitive int, so Gson leaves it at 0 when transport_means_type is absent.
     */
    @SerializedName("transport_means_type")
    private int transportMeansType;
    @SerializedName("remark")
    private String remark;
    @SerializedName("creator")
    private int creator;
    @SerializedName("company")
    private int company;
    /**
     * Declared as long, unlike the int ids around it, and written with writeLong so that the full
     * 64-bit value survives the parcel.
     */
    @SerializedName("device")
    private long device;
    /**
     * Nested device object taken from device_obj; it stays null when the JSON lacks that key.
     */
    @SerializedName("device_obj")
    private GPSDeviceBean mGPSDeviceBean;

    public TransportMeansBean() {
    }

    public String getCode() {
        return code;
    }

    public int getCompany() {
        return company;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getCreator() {
        return creator;
    }

    public long getDevice() {
        return device;
    }

    public GPSDeviceBean getGPSDeviceBean() {
        return mGPSDeviceBean;
    }

    public int getId() {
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

    public int getTransportMeansType() {
        return transportMeansType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompany(int company) {
        this.company = company;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDevice(long device) {
        this.device = device;
    }

    public void setGPSDeviceBean(GPSDeviceBean GPSDeviceBean) {
        mGPSDeviceBean = GPSDeviceBean;
    }

    public void setId(int id) {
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

    public void setTransportMeansType(int transportMeansType) {
        this.transportMeansType = transportMeansType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    /**
     * Wrapper for a JSON object whose results array lists transport means; the field name results
     * is the JSON key.
     */
    public static class Result {

        public List<TransportMeansBean> results;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes is the wire format that the Parcel constructor reads back. If any int or
     * long is read at a different width, every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeString(this.name);
        dest.writeString(this.initialsCode);
        dest.writeString(this.code);
        dest.writeInt(this.transportMeansType);
        dest.writeString(this.remark);
        dest.writeInt(this.creator);
        dest.writeInt(this.company);
        dest.writeLong(this.device);
        // writeParcelable stores the bean's class name before its data, so a null device bean is
        // also recorded; flags are passed through to the nested bean.
        dest.writeParcelable(this.mGPSDeviceBean, flags);
    }

    protected TransportMeansBean(Parcel in) {
        this.id = in.readInt();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.name = in.readString();
        this.initialsCode = in.readString();
        this.code = in.readString();
        this.transportMeansType = in.readInt();
        this.remark = in.readString();
        this.creator = in.readInt();
        this.company = in.readInt();
        this.device = in.readLong();
        // The GPSDeviceBean class loader lets readParcelable find that class's CREATOR, and a bean
        // written as null is read back as null.
        this.mGPSDeviceBean = in.readParcelable(GPSDeviceBean.class.getClassLoader());
    }

    /**
     * Android uses this public static CREATOR to rebuild transport means, and arrays of them, from
     * a Parcel.
     */
    public static final Creator<TransportMeansBean> CREATOR = new Creator<TransportMeansBean>() {
        @Override
        public TransportMeansBean createFromParcel(Parcel source) {
            return new TransportMeansBean(source);
        }

        @Override
        public TransportMeansBean[] newArray(int size) {
            return new TransportMeansBean[size];
        }
    };
}
