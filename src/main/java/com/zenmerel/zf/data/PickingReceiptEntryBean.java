package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One line of a picking receipt, with the shared detail fields and their parcel layout in
 * AbcReceiptDetailBean.
 */
public class PickingReceiptEntryBean extends AbcReceiptDetailBean {

    public static final Parcelable.Creator<PickingReceiptEntryBean> CREATOR
            = new Parcelable.Creator<PickingReceiptEntryBean>() {
        public PickingReceiptEntryBean createFromParcel(Parcel in) {
            return new PickingReceiptEntryBean(in);
        }

        public PickingReceiptEntryBean[] newArray(int size) {
            return new PickingReceiptEntryBean[size];
        }
    };

    public PickingReceiptEntryBean() {
    }

    /**
     * Package-private, unlike the other fields; both this value and uniqueCodeBean are left out of
     * the parcel and come back as 0 and null.
     */
    @SerializedName("unique_code")
    long uniqueCode;
    @SerializedName("unique_code_obj")
    private UniqueCodeBean uniqueCodeBean;

    public long getUniqueCode() {
        return uniqueCode;
    }

    public UniqueCodeBean getUniqueCodeBean() {
        return uniqueCodeBean;
    }

    public void setUniqueCode(long uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public void setUniqueCodeBean(UniqueCodeBean uniqueCodeBean) {
        this.uniqueCodeBean = uniqueCodeBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the parent's data; keep it in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected PickingReceiptEntryBean(Parcel in) {
        super(in);
    }
}
