/*
 * Extends the receipt detail record with a unique code, kept both as a numeric id and as a nested
 * UniqueCodeBean. It extends the parent's parcel format by appending these two values after the
 * fields the superclass writes.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransportationClockInDetailBean extends AbcReceiptDetailBean {
    @SerializedName("unique_code_obj")
    private UniqueCodeBean uniqueCodeBean;
    /**
     * Package-private, unlike the private bean field above; Gson still fills it from unique_code
     * and leaves 0 when the key is absent.
     */
    @SerializedName("unique_code")
    long uniqueCode;

    public TransportationClockInDetailBean() {
    }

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


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields must be written first because super(in) reads them first in the
        // Parcel constructor; the two appended values follow in the same order.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.uniqueCode);
        // writeValue records the bean's type along with its data, so readValue can rebuild it, or
        // null, using UniqueCodeBean's class loader.
        dest.writeValue(this.uniqueCodeBean);
    }

    protected TransportationClockInDetailBean(Parcel in) {
        super(in);
        this.uniqueCode = in.readLong();
        this.uniqueCodeBean = (UniqueCodeBean) in.readValue(UniqueCodeBean.class.getClassLoader());
    }

    /**
     * Android uses this public static CREATOR to rebuild clock-in details, and arrays of them,
     * from a Parcel.
     */
    public static final Parcelable.Creator<TransportationClockInDetailBean> CREATOR = new Parcelable.Creator<TransportationClockInDetailBean>() {
        @Override
        public TransportationClockInDetailBean createFromParcel(Parcel source) {
            return new TransportationClockInDetailBean(source);
        }

        @Override
        public TransportationClockInDetailBean[] newArray(int size) {
            return new TransportationClockInDetailBean[size];
        }
    };
}
