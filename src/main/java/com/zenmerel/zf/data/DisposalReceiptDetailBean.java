package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Detail row of a disposal receipt; adds a unique code id on top of AbcReceiptDetailBean's fields.
 */
public class DisposalReceiptDetailBean extends AbcReceiptDetailBean {

    /**
     * This nested object is not written to the Parcel, so it is null after unparcelling; only the
     * uniqueCode id survives.
     */
    @SerializedName("unique_code_obj")
    private UniqueCodeBean uniqueCodeBean;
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
        // Parent fields go first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.uniqueCode);
    }

    protected DisposalReceiptDetailBean(Parcel in) {
        super(in);
        this.uniqueCode = in.readLong();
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
