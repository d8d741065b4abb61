/*
 * Extends AbcReceiptDetailBean with a numeric unique code and its nested object form, both mapped
 * from JSON. Parcelling appends these two fields after the base class fields, and the Parcel
 * constructor reads them back in the same order.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DisposalReceiptDetailBean extends AbcReceiptDetailBean {

    /**
     * Written to the Parcel after uniqueCode.
     */
    @SerializedName("unique_code_obj")
    private UniqueCodeBean uniqueCodeBean;
    /**
     * Because this is a primitive long, a missing "unique_code" key leaves it at 0 rather than
     * null.
     */
    @SerializedName("unique_code")
    long uniqueCode;

    public UniqueCodeBean getUniqueCodeBean() {
        return uniqueCodeBean;
    }

    public void setUniqueCodeBean(UniqueCodeBean uniqueCodeBean) {
        this.uniqueCodeBean = uniqueCodeBean;
    }

    public DisposalReceiptDetailBean() {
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
        super.writeToParcel(dest, flags);
        dest.writeLong(this.uniqueCode);
        // writeValue stores a type tag before the object, so a null can be written and read back.
        // The result of readValue is then cast to UniqueCodeBean.
        dest.writeValue(this.uniqueCodeBean);
    }

    /**
     * Reads the base fields first, then uniqueCode, then the nested object, matching
     * writeToParcel.
     */
    protected DisposalReceiptDetailBean(Parcel in) {
        super(in);
        this.uniqueCode = in.readLong();
        this.uniqueCodeBean = (UniqueCodeBean) in.readValue(UniqueCodeBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<DisposalReceiptDetailBean> CREATOR = new Parcelable.Creator<DisposalReceiptDetailBean>() {
        @Override
        public DisposalReceiptDetailBean createFromParcel(Parcel source) {
            return new DisposalReceiptDetailBean(source);
        }

        @Override
        public DisposalReceiptDetailBean[] newArray(int size) {
            return new DisposalReceiptDetailBean[size];
        }
    };
}
