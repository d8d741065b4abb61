/*
 * Extends the receipt-detail base with warehouse-entry data: a source code, the quantity already
 * entered as a string, a storage bin id, a unique code id and a nested unique-code object.
 * getRemainCount and isRemain parse the base count and the entry count as decimals to work out how
 * much is still left to enter. The Parcel form writes the parent's part first, then this class's
 * fields, carrying the nested object as a Gson JSON string.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * 仓库入库的数据
 */

public class WarehouseEntryDetailBean extends AbcReceiptDetailBean {

    /**
     * Stored as a string as received, separate from the parent's source value that
     * isFromUniqueCode checks.
     */
    @SerializedName("source_code")
    private String sourceCode;
    /**
     * 入库数量
     */
    @SerializedName("entry_count")
    private String entryCount;
    /**
     * 对应仓位id
     */
    @SerializedName("storage_bin")
    private long storageBin;
    /**
     * 唯一码编号
     */
    @SerializedName("unique_code")
    private long uniqueCode;


    @SerializedName("unique_code_obj")
    private UniqueCodeBean uniqueCodeBean;

    public static WarehouseEntryDetailBean objectFromData(String str) {
        return new Gson().fromJson(str, WarehouseEntryDetailBean.class);
    }

    public WarehouseEntryDetailBean() {
    }

    public String getEntryCount() {
        return entryCount;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    /**
     * 是否从唯一码入库的
     */
    public boolean isFromUniqueCode() {
        // The parent's source is compared with the string "3". A detail whose source is "3" never
        // reports remaining quantity in isRemain.
        return getSource().equals("3");
    }

    /**
     * 转换剩余入库数量
     */
    public double getRemainCount(){
        // Subtracts the entered amount from the total, for example count "10" and entry "4" give
        // 6.0. If either value fails to parse, including null, the catch falls through and the
        // method returns 0. A negative result is returned as it is.
        try {
            double c = Double.parseDouble(getCount());
            double ec = Double.parseDouble(getEntryCount());
            return c - ec;
        }catch (Exception e){
        }
        return 0;
    }

    /**
     * 是否还有剩余入库数量
     */
    public boolean isRemain(){
        // Requires that the detail does not come from a unique code and that the count is strictly
        // greater than the entered amount. For example "10" and "4" give true, while "10" and "10"
        // give false. Any exception thrown while parsing or checking the source gives false.
        try {
            double ec = Double.parseDouble(entryCount);
            double c = Double.parseDouble(getCount());
            return !isFromUniqueCode() && c > ec;
        } catch (Exception e) {
        }
        return false;
    }

    public void setEntryCount(String entryCount) {
        this.entryCount = entryCount;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setStorageBin(long storageBin) {
        this.storageBin = storageBin;
    }

    public void setUniqueCode(long uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public UniqueCodeBean getUniqueCodeBean() {
        return uniqueCodeBean;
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
        // The parent's fields must go first because the Parcel constructor consumes them through
        // super(in) before reading this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.sourceCode);
        dest.writeString(this.entryCount);
        dest.writeLong(this.storageBin);
        dest.writeLong(this.uniqueCode);
        // The nested bean is stored as a Gson JSON string, so a null object is written as the text
        // "null".
        dest.writeString(new Gson().toJson(this.uniqueCodeBean));
    }

    protected WarehouseEntryDetailBean(Parcel in) {
        // Must come first to consume the parent's part of the parcel. The reads that follow
        // match the write order in writeToParcel.
        super(in);
        this.sourceCode = in.readString();
        this.entryCount = in.readString();
        this.storageBin = in.readLong();
        this.uniqueCode = in.readLong();
        // Gson turns the stored "null" text back into a null object, and any other text back into
        // a UniqueCodeBean.
        this.uniqueCodeBean = new Gson().fromJson(in.readString(), UniqueCodeBean.class);
    }

    public static final Parcelable.Creator<WarehouseEntryDetailBean> CREATOR = new Parcelable.Creator<WarehouseEntryDetailBean>() {
        @Override
        public WarehouseEntryDetailBean createFromParcel(Parcel source) {
            return new WarehouseEntryDetailBean(source);
        }

        @Override
        public WarehouseEntryDetailBean[] newArray(int size) {
            return new WarehouseEntryDetailBean[size];
        }
    };
}
