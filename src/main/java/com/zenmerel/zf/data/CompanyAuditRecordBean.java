/*
 * Holds one audit outcome, whether it passed and the reason, read from JSON and passed between
 * components as a Parcel.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CompanyAuditRecordBean implements Parcelable {

    @SerializedName("is_pass")
    private boolean isPass;
    @SerializedName("reason")
    private String reason;

    public CompanyAuditRecordBean() {
    }

    public String getReason() {
        return reason;
    }

    public boolean isIsPass() {
        return isPass;
    }

    public void setIsPass(boolean isPass) {
        this.isPass = isPass;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The pass flag goes out as a byte, 1 or 0, before the reason. The constructor reads in
        // that same order and treats any non-zero byte as passed.
        dest.writeByte(this.isPass ? (byte) 1 : (byte) 0);
        dest.writeString(this.reason);
    }

    protected CompanyAuditRecordBean(Parcel in) {
        this.isPass = in.readByte() != 0;
        this.reason = in.readString();
    }

    /**
     * CompanyBean uses this CREATOR to rebuild its list of audit records with
     * createTypedArrayList.
     */
    public static final Parcelable.Creator<CompanyAuditRecordBean> CREATOR = new Parcelable.Creator<CompanyAuditRecordBean>() {
        @Override
        public CompanyAuditRecordBean createFromParcel(Parcel source) {
            return new CompanyAuditRecordBean(source);
        }

        @Override
        public CompanyAuditRecordBean[] newArray(int size) {
            return new CompanyAuditRecordBean[size];
        }
    };
}
