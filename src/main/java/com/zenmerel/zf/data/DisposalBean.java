/*
 * Holds one disposal record with its nested bidding result and its list of bids, mapped from JSON
 * by @SerializedName and carried between Android components as a Parcelable. The class has no
 * parsing method of its own; Gson fills it only through the annotations, alone or inside the
 * Result wrapper. writeToParcel and the Parcel constructor move fifteen fields in one fixed order.
 * The bid list uses the untyped writeList and readList pair rather than a typed list, and CREATOR
 * rebuilds instances through the protected constructor.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DisposalBean implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    @SerializedName("code")
    private String code;
    @SerializedName("title")
    private String title;
    @SerializedName("is_release")
    private boolean isRelease;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("is_disposal_bid")
    private boolean isDisposalBid;
    @SerializedName("status_str")
    private String statusStr;
    @SerializedName("public_bidding_results")
    private boolean publicBiddingResults;
    /**
     * Null when the JSON lacks "bidding_result" or holds null there; writeParcelable and
     * readParcelable carry that null through the Parcel.
     */
    @SerializedName("bidding_result")
    private BiddingResultBean biddingResult;
    /**
     * Gson fills this from the "disposal_bid_set" array, whose key differs from the Java name.
     */
    @SerializedName("disposal_bid_set")
    private List<DisposalBidBean> disposalBidBeanList;
    @SerializedName("content")
    private String content;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isIsRelease() {
        return isRelease;
    }

    public void setIsRelease(boolean isRelease) {
        this.isRelease = isRelease;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isIsDisposalBid() {
        return isDisposalBid;
    }

    public void setIsDisposalBid(boolean isDisposalBid) {
        this.isDisposalBid = isDisposalBid;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public boolean isPublicBiddingResults() {
        return publicBiddingResults;
    }

    public void setPublicBiddingResults(boolean publicBiddingResults) {
        this.publicBiddingResults = publicBiddingResults;
    }

    public BiddingResultBean getBiddingResult() {
        return biddingResult;
    }

    public void setBiddingResult(BiddingResultBean biddingResult) {
        this.biddingResult = biddingResult;
    }

    public List<DisposalBidBean> getDisposalBidBeanList() {
        return disposalBidBeanList;
    }

    public void setDisposalBidBeanList(List<DisposalBidBean> disposalBidBeanList) {
        this.disposalBidBeanList = disposalBidBeanList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Gson fills results from a "results" key matched by the field's own name, because the field
     * has no annotation.
     */
    public static class Result {
        public List<DisposalBean> results;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeString(this.code);
        dest.writeString(this.title);
        // Each boolean goes out as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.isRelease ? (byte) 1 : (byte) 0);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeByte(this.isDisposalBid ? (byte) 1 : (byte) 0);
        dest.writeString(this.statusStr);
        dest.writeByte(this.publicBiddingResults ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.biddingResult, flags);
        // writeList stores each element with a type tag, so each DisposalBidBean goes in as a
        // Parcelable together with its class name and is parcelled by its own writeToParcel.
        dest.writeList(this.disposalBidBeanList);
        // content is written after the list, so the reader must consume the whole list before it
        // can read content.
        dest.writeString(this.content);
    }

    public DisposalBean() {
    }

    protected DisposalBean(Parcel in) {
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.code = in.readString();
        this.title = in.readString();
        this.isRelease = in.readByte() != 0;
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.isDisposalBid = in.readByte() != 0;
        this.statusStr = in.readString();
        this.publicBiddingResults = in.readByte() != 0;
        this.biddingResult = in.readParcelable(BiddingResultBean.class.getClassLoader());
        // The list is allocated before readList appends to it, so after unparcelling it is never
        // null, even if a null list was written.
        this.disposalBidBeanList = new ArrayList<DisposalBidBean>();
        in.readList(this.disposalBidBeanList, DisposalBidBean.class.getClassLoader());
        this.content = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<DisposalBean> CREATOR = new Parcelable.Creator<DisposalBean>() {
        @Override
        public DisposalBean createFromParcel(Parcel source) {
            return new DisposalBean(source);
        }

        @Override
        public DisposalBean[] newArray(int size) {
            return new DisposalBean[size];
        }
    };
}
