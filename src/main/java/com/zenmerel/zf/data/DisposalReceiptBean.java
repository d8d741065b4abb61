/*
 * Extends AbcReceiptBean with a list of disposal detail rows and a list of image files, both read
 * from JSON by @SerializedName. Parcelling writes the base class fields first and then the two
 * lists, and the Parcel constructor reads them back in that same order.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DisposalReceiptBean extends AbcReceiptBean {

    @SerializedName("disposal_detail_set")
    private List<DisposalReceiptDetailBean> entryList;
    @SerializedName("image_set")
    private List<ImageFile> imageFileList;

    public DisposalReceiptBean() {
    }

    public List<DisposalReceiptDetailBean> getEntryList() {
        return entryList;
    }

    public List<ImageFile> getImageFileList() {
        return imageFileList;
    }

    public static class Result {
        public List<DisposalReceiptBean> results;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super must run first both here and in the Parcel constructor, because the base fields
        // sit ahead of the lists in the Parcel.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.entryList);
        dest.writeTypedList(this.imageFileList);
    }

    protected DisposalReceiptBean(Parcel in) {
        super(in);
        // createTypedArrayList returns null when a null list was written, so getEntryList and
        // getImageFileList can return null.
        this.entryList = in.createTypedArrayList(DisposalReceiptDetailBean.CREATOR);
        this.imageFileList = in.createTypedArrayList(ImageFile.CREATOR);
    }

    public static final Parcelable.Creator<DisposalReceiptBean> CREATOR = new Parcelable.Creator<DisposalReceiptBean>() {
        @Override
        public DisposalReceiptBean createFromParcel(Parcel source) {
            return new DisposalReceiptBean(source);
        }

        @Override
        public DisposalReceiptBean[] newArray(int size) {
            return new DisposalReceiptBean[size];
        }
    };
}
