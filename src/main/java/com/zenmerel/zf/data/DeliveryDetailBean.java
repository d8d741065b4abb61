/*
 * A delivery line that adds a unique-code id, a storage-bin id, the nested unique-code record and
 * a delivery flag to the fields of AbcReceiptDetailBean. Gson fills these fields from the
 * annotated keys. For Parcel transport, the superclass writes and reads its part first, then this
 * class appends its four fields in a fixed order that writeToParcel and the Parcel constructor
 * share.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DeliveryDetailBean extends AbcReceiptDetailBean {

    /**
     * This field has package access, unlike the others, so code in this package can read and write
     * it directly.
     */
    @SerializedName("unique_code")
    long uniqueCode;
    @SerializedName("storage_bin")
    private long storageBin;

    @SerializedName("unique_code_obj")
    private UniqueCodeBean uniqueCodeBean;

    /**
     * Gson sets this field from "is_delivery"; in code it is read with isDelivery() and set with
     * setDelivery.
     */
    @SerializedName("is_delivery")
    private boolean isDelivery;

    public long getStorageBin() {
        return storageBin;
    }

    public long getUniqueCode() {
        return uniqueCode;
    }

    public UniqueCodeBean getUniqueCodeBean() {
        return uniqueCodeBean;
    }

    public boolean isDelivery() {
        return isDelivery;
    }

    public void setDelivery(boolean delivery) {
        isDelivery = delivery;
    }

    public void setStorageBin(long storageBin) {
        this.storageBin = storageBin;
    }

    public void setUniqueCode(long uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public void setUniqueCodeBean(UniqueCodeBean uniqueCodeBean) {
        this.uniqueCodeBean = uniqueCodeBean;
    }


    public static final Parcelable.Creator<DeliveryDetailBean> CREATOR = new Parcelable.Creator<DeliveryDetailBean>() {
        @Override
        public DeliveryDetailBean createFromParcel(Parcel source) {
            return new DeliveryDetailBean(source);
        }

        @Override
        public DeliveryDetailBean[] newArray(int size) {
            return new DeliveryDetailBean[size];
        }
    };

    public DeliveryDetailBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first, which matches the super(in) call that opens the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        // The fields of this class follow in the same order that the Parcel constructor reads them.
        dest.writeLong(this.uniqueCode);
        dest.writeLong(this.storageBin);
        // writeValue writes a type tag before the object, so UniqueCodeBean must be a type Parcel
        // supports, such as Parcelable or Serializable. A null is written and read back as null.
        dest.writeValue(this.uniqueCodeBean);
        dest.writeByte(this.isDelivery ? (byte) 1 : (byte) 0);
    }

    protected DeliveryDetailBean(Parcel in) {
        // This call must come first: the superclass fields sit at the front of the Parcel, and
        // reading this class's fields earlier would take the wrong bytes.
        super(in);
        this.uniqueCode = in.readLong();
        this.storageBin = in.readLong();
        this.uniqueCodeBean = (UniqueCodeBean) in.readValue(UniqueCodeBean.class.getClassLoader());
        this.isDelivery = in.readByte() != 0;
    }


}
