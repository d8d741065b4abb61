/*
 * A declaration receipt: header fields, a nested company object and a list of detail lines. It is
 * built from JSON by Gson, either singly through objectFromData or as a list inside Result, and
 * crosses Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the same fields, in the same order, with the same types, because a Parcel carries no field
 * names. The company object goes through writeParcelable, and the detail list through writeList
 * and readList with the detail class's loader.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DeclarationReceiptBean implements Parcelable {

    /**
     * A new Gson is made on each call. Malformed JSON throws JsonSyntaxException, and a null or
     * empty string yields null.
     */
    public static DeclarationReceiptBean objectFromData(String str) {

        return new Gson().fromJson(str, DeclarationReceiptBean.class);
    }

    @SerializedName("code")
    private String code;
    @SerializedName("contact_windows")
    private String contactWindows;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("address")
    private String address;
    /**
     * Id fields are longs here, although their setters below take an int that is widened.
     */
    @SerializedName("creator")
    private long creator;
    @SerializedName("can_modify")
    private boolean canModify;
    @SerializedName("can_cancel")
    private boolean canCancel;
    @SerializedName("status")
    private String status;
    @SerializedName("company")
    private long company;
    @SerializedName("operator_staff")
    private long operatorStaff;
    /**
     * company holds the company id, while companyObj holds the nested company record from the same
     * response.
     */
    @SerializedName("company_obj")
    private CompanyBean companyObj;
    @SerializedName("declaration_receipt_detail_set")
    private List<DeclarationReceiptDetailBean> declarationReceiptDetailSet;
    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;

    public String getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    public long getCompany() {
        return company;
    }

    public CompanyBean getCompanyObj() {
        return companyObj;
    }

    public String getContactWindows() {
        return contactWindows;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public long getCreator() {
        return creator;
    }

    public List<DeclarationReceiptDetailBean> getDeclarationReceiptDetailSet() {
        return declarationReceiptDetailSet;
    }

    public long getId() {
        return id;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public long getOperatorStaff() {
        return operatorStaff;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public boolean isCanModify() {
        return canModify;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The int parameter is widened to long, so ids above Integer.MAX_VALUE can only arrive through
     * JSON or a Parcel.
     */
    public void setCompany(int company) {
        this.company = company;
    }

    public void setCompanyObj(CompanyBean companyObj) {
        this.companyObj = companyObj;
    }

    public void setContactWindows(String contactWindows) {
        this.contactWindows = contactWindows;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDeclarationReceiptDetailSet(List<DeclarationReceiptDetailBean> declarationReceiptDetailSet) {
        this.declarationReceiptDetailSet = declarationReceiptDetailSet;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public void setOperatorStaff(int operatorStaff) {
        this.operatorStaff = operatorStaff;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Wraps a JSON body whose "results" array holds receipts. Gson matches the field by its own
     * name, since it has no annotation.
     */
    public static class Result {
        public List<DeclarationReceiptBean> results;


    }

    /**
     * Android looks up this static CREATOR field to rebuild the bean from a Parcel.
     */
    public static final Parcelable.Creator<DeclarationReceiptBean> CREATOR = new Parcelable.Creator<DeclarationReceiptBean>() {
        @Override
        public DeclarationReceiptBean createFromParcel(Parcel source) {
            return new DeclarationReceiptBean(source);
        }

        @Override
        public DeclarationReceiptBean[] newArray(int size) {
            return new DeclarationReceiptBean[size];
        }
    };

    /**
     * A no-arg constructor, used when callers build a receipt in code.
     */
    public DeclarationReceiptBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract: the Parcel constructor below reads the fields back
        // in exactly this sequence.
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeString(this.code);
        dest.writeString(this.contactWindows);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.address);
        dest.writeLong(this.creator);
        // Booleans travel as a single byte, 1 or 0, and are read back as "!= 0".
        dest.writeByte(this.canModify ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canCancel ? (byte) 1 : (byte) 0);
        dest.writeString(this.status);
        dest.writeLong(this.company);
        dest.writeLong(this.operatorStaff);
        // writeParcelable records the class name before the contents, and a null companyObj is
        // written as a null marker that reads back as null.
        dest.writeParcelable(this.companyObj, flags);
        dest.writeList(this.declarationReceiptDetailSet);
    }

    protected DeclarationReceiptBean(Parcel in) {
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.code = in.readString();
        this.contactWindows = in.readString();
        this.phoneNumber = in.readString();
        this.address = in.readString();
        this.creator = in.readLong();
        this.canModify = in.readByte() != 0;
        this.canCancel = in.readByte() != 0;
        this.status = in.readString();
        this.company = in.readLong();
        this.operatorStaff = in.readLong();
        this.companyObj = in.readParcelable(CompanyBean.class.getClassLoader());
        // readList appends into the list it is given, so a fresh list is made first. A null detail
        // set is written with a length of -1, so it comes back as an empty list, not null.
        this.declarationReceiptDetailSet = new ArrayList<DeclarationReceiptDetailBean>();
        in.readList(this.declarationReceiptDetailSet, DeclarationReceiptDetailBean.class.getClassLoader());
    }

}
