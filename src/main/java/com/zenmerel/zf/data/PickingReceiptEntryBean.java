package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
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
     * Package-private, unlike the other fields; both this value and uniqueCodeBean are written to
     * the parcel after the parent's data.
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
     * Writes the parent's data, then the unique code and its object; keep it in step with the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(uniqueCode);
        dest.writeString(new Gson().toJson(uniqueCodeBean));
    }

    protected PickingReceiptEntryBean(Parcel in) {
        super(in);
        uniqueCode = in.readLong();
        uniqueCodeBean = new Gson().fromJson(in.readString(), UniqueCodeBean.class);
    }
}
