/*
 * Holds one bid on a disposal, mapped from JSON by @SerializedName and passed between Android
 * components as a Parcelable. It carries two collections: Integer values from
 * "supporting_materials" and ImageFile objects from "supporting_materials_set". writeToParcel and
 * the Parcel constructor move all twelve fields in the same order, and CREATOR rebuilds an
 * instance through that constructor. DisposalBean keeps a list of these bids and parcels each one
 * through this class's writeToParcel.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DisposalBidBean implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    /**
     * Held as a String, so it is parcelled with writeString, and any arithmetic on it needs an
     * explicit parse first.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("is_to_void")
    private boolean isToVoid;
    @SerializedName("win_bidding")
    private boolean winBidding;
    @SerializedName("creator")
    private long creator;
    @SerializedName("bidding_hazardous_waste")
    private long biddingHazardousWaste;
    @SerializedName("company")
    private long company;
    /**
     * Gson fills this with boxed Integer values, and a JSON number outside the int range makes
     * parsing fail.
     */
    @SerializedName("supporting_materials")
    private List<Integer> supportingMaterials;
    @SerializedName("supporting_materials_set")
    private List<ImageFile> supportingMaterialList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isIsToVoid() {
        return isToVoid;
    }

    public void setIsToVoid(boolean isToVoid) {
        this.isToVoid = isToVoid;
    }

    public boolean isWinBidding() {
        return winBidding;
    }

    public void setWinBidding(boolean winBidding) {
        this.winBidding = winBidding;
    }

    public long getCreator() {
        return creator;
    }

    public void setCreator(long creator) {
        this.creator = creator;
    }

    public long getBiddingHazardousWaste() {
        return biddingHazardousWaste;
    }

    public void setBiddingHazardousWaste(long biddingHazardousWaste) {
        this.biddingHazardousWaste = biddingHazardousWaste;
    }

    public long getCompany() {
        return company;
    }

    public void setCompany(long company) {
        this.company = company;
    }

    public List<Integer> getSupportingMaterials() {
        return supportingMaterials;
    }

    public void setSupportingMaterials(List<Integer> supportingMaterials) {
        this.supportingMaterials = supportingMaterials;
    }

    public List<ImageFile> getSupportingMaterialList() {
        return supportingMaterialList;
    }

    public void setSupportingMaterialList(List<ImageFile> supportingMaterialList) {
        this.supportingMaterialList = supportingMaterialList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor exactly. creator, biddingHazardousWaste and
     * company are three longs in a row, so swapping two of them on one side would not fail but
     * would exchange their values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeString(this.amount);
        dest.writeByte(this.isToVoid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.winBidding ? (byte) 1 : (byte) 0);
        dest.writeLong(this.creator);
        dest.writeLong(this.biddingHazardousWaste);
        dest.writeLong(this.company);
        // The Integer list goes through writeList, which tags each element's type. The ImageFile
        // list uses writeTypedList and needs ImageFile.CREATOR to be read back.
        dest.writeList(this.supportingMaterials);
        dest.writeTypedList(this.supportingMaterialList);
    }

    public DisposalBidBean() {
    }

    protected DisposalBidBean(Parcel in) {
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.amount = in.readString();
        this.isToVoid = in.readByte() != 0;
        this.winBidding = in.readByte() != 0;
        this.creator = in.readLong();
        this.biddingHazardousWaste = in.readLong();
        this.company = in.readLong();
        // This list is allocated before readList fills it, so it is empty rather than null after
        // unparcelling. The createTypedArrayList call below, by contrast, returns null for a list
        // written as null.
        this.supportingMaterials = new ArrayList<Integer>();
        in.readList(this.supportingMaterials, Integer.class.getClassLoader());
        this.supportingMaterialList = in.createTypedArrayList(ImageFile.CREATOR);
    }

    /**
     * Android finds this by the name CREATOR; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<DisposalBidBean> CREATOR = new Parcelable.Creator<DisposalBidBean>() {
        @Override
        public DisposalBidBean createFromParcel(Parcel source) {
            return new DisposalBidBean(source);
        }

        @Override
        public DisposalBidBean[] newArray(int size) {
            return new DisposalBidBean[size];
        }
    };
}
