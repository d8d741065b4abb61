/*
 * Holds one bidding result: ids for the creator, the bidding entry, the disposal bid and the
 * company, plus the full company and disposal-bid objects when the JSON nests them. Gson fills it
 * through the snake_case annotations. writeToParcel, the Parcel constructor and CREATOR carry it
 * across Android components using one fixed field order.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BiddingResultBean implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    @SerializedName("remark")
    private String remark;
    /**
     * Unlike id, which is a long, these four references are ints and cannot hold values above
     * Integer.MAX_VALUE.
     */
    @SerializedName("creator")
    private int creator;
    @SerializedName("bidding_hazardous_waste")
    private int biddingHazardousWaste;
    @SerializedName("disposal_bid")
    private int disposalBid;
    @SerializedName("company")
    private int company;

    /**
     * The nested objects are null unless the JSON carries their "_obj" keys; the matching int ids
     * are read separately.
     */
    @SerializedName("company_obj")
    private CompanyBean companyObj;
    @SerializedName("disposal_bid_obj")
    private DisposalBidBean disposalBidObj;

    public BiddingResultBean() {
    }

    public int getBiddingHazardousWaste() {
        return biddingHazardousWaste;
    }

    public int getCompany() {
        return company;
    }

    public CompanyBean getCompanyObj() {
        return companyObj;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getCreator() {
        return creator;
    }

    public int getDisposalBid() {
        return disposalBid;
    }

    public DisposalBidBean getDisposalBidObj() {
        return disposalBidObj;
    }

    public long getId() {
        return id;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBiddingHazardousWaste(int biddingHazardousWaste) {
        this.biddingHazardousWaste = biddingHazardousWaste;
    }

    public void setCompany(int company) {
        this.company = company;
    }

    public void setCompanyObj(CompanyBean companyObj) {
        this.companyObj = companyObj;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDisposalBid(int disposalBid) {
        this.disposalBid = disposalBid;
    }

    public void setDisposalBidObj(DisposalBidBean disposalBidObj) {
        this.disposalBidObj = disposalBidObj;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is written as a long and the four references as ints. The constructor must use
        // readLong and readInt at the same positions, or every later value is misread.
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeString(this.remark);
        dest.writeInt(this.creator);
        dest.writeInt(this.biddingHazardousWaste);
        dest.writeInt(this.disposalBid);
        dest.writeInt(this.company);
        // A null company or disposal bid is written as a null marker and comes back as null.
        dest.writeParcelable(this.companyObj, flags);
        dest.writeParcelable(this.disposalBidObj, flags);
    }

    protected BiddingResultBean(Parcel in) {
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.remark = in.readString();
        this.creator = in.readInt();
        this.biddingHazardousWaste = in.readInt();
        this.disposalBid = in.readInt();
        this.company = in.readInt();
        // Each nested object is rebuilt with its own class's loader, company first and then
        // disposal bid, as they were written.
        this.companyObj = in.readParcelable(CompanyBean.class.getClassLoader());
        this.disposalBidObj = in.readParcelable(DisposalBidBean.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel and newArray to make a
     * typed array, for example when a list of these is unparcelled.
     */
    public static final Parcelable.Creator<BiddingResultBean> CREATOR = new Parcelable.Creator<BiddingResultBean>() {
        @Override
        public BiddingResultBean createFromParcel(Parcel source) {
            return new BiddingResultBean(source);
        }

        @Override
        public BiddingResultBean[] newArray(int size) {
            return new BiddingResultBean[size];
        }
    };
}
