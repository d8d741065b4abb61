/*
 * Holds one household item with an image URL, a name, a status and a category, and moves it
 * through a Parcel. Only those four strings are parcelled, in the same order on write and read.
 * Result wraps a list of these items.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Des:住户装修等事项
 */

public class HouseholdBean implements Parcelable {

    /**
     * image : 图片url
     * name : 业务名字
     * status : 紧急程度红色绿色
     * partition : 大类
     */
    public String image;
    public String name;
    public String status;
    public String partition;

    /**
     * Not written by writeToParcel, so a copy rebuilt from a Parcel has this field null.
     */
    public WarehouseMonitoringParam mWarehouseMonitoringParam;

    public HouseholdBean(String image, String name, String status, String partition) {
        this.image = image;
        this.name = name;
        this.status = status;
        this.partition = partition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these four strings back in this same order.
        dest.writeString(this.image);
        dest.writeString(this.name);
        dest.writeString(this.status);
        dest.writeString(this.partition);
    }

    public HouseholdBean() {
    }

    protected HouseholdBean(Parcel in) {
        this.image = in.readString();
        this.name = in.readString();
        this.status = in.readString();
        this.partition = in.readString();
    }

    public static final Parcelable.Creator<HouseholdBean> CREATOR = new Parcelable.Creator<HouseholdBean>() {
        @Override
        public HouseholdBean createFromParcel(Parcel source) {
            return new HouseholdBean(source);
        }

        @Override
        public HouseholdBean[] newArray(int size) {
            return new HouseholdBean[size];
        }
    };

    /**
     * Carries a list of items in a field named results. The list can be null if nothing fills it.
     */
    public static class Result {
        public List<HouseholdBean> results;
    }
}
