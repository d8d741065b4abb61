/*
 * Holds the unique code of one receipt-detail entry on top of the receipt-detail base class. It
 * can be built from JSON with Gson or passed between Android components as a Parcelable.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * 唯一码详情bean
 */

public class UniqueCodeDetailBean extends AbcReceiptDetailBean implements Parcelable {
    /**
     * 唯一码编号
     */
    @SerializedName("unique_code")
    private long uniqueCode;

    public static UniqueCodeDetailBean objectFromData(String str) {

        // Each call makes a new Gson instance. A null or empty string gives null, and malformed
        // JSON makes Gson throw instead of returning a partial bean.
        return new Gson().fromJson(str, UniqueCodeDetailBean.class);
    }

    public UniqueCodeDetailBean() {
    }

    public long getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(long uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads back this one long, so the write and the read must change
        // together.
        dest.writeLong(this.uniqueCode);
    }

    protected UniqueCodeDetailBean(Parcel in) {
        this.uniqueCode = in.readLong();
    }

    public static final Creator<UniqueCodeDetailBean> CREATOR = new Creator<UniqueCodeDetailBean>() {
        @Override
        public UniqueCodeDetailBean createFromParcel(Parcel source) {
            return new UniqueCodeDetailBean(source);
        }

        @Override
        public UniqueCodeDetailBean[] newArray(int size) {
            return new UniqueCodeDetailBean[size];
        }
    };
}
