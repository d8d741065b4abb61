/*
 * Describes a user account: identity, names, two numeric type codes, contact numbers, a
 * certificate id, a work unit, a remark and an email, each tied to a JSON key by Gson annotations.
 * Unlike the neighbouring beans it has no objectFromData helper, only the annotations.
 * writeToParcel and the Parcel constructor round-trip all thirteen fields in one fixed order, so a
 * new field must be added to both at the same position.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 用户数据
 */

public class UserBean implements Parcelable {

    @SerializedName("uuid")
    private String uuid;
    @SerializedName("name")
    private String name;
    @SerializedName("username")
    private String username;
    /**
     * The JSON key is u_type, and the accessors are getUType and setUType; the numeric codes are
     * stored as given, with no check on their range.
     */
    @SerializedName("u_type")
    private int uType;
    @SerializedName("account_type")
    private int accountType;
    @SerializedName("phone")
    private String phone;
    @SerializedName("qq")
    private String qq;
    @SerializedName("wechat_num")
    private String wechatNum;
    @SerializedName("other_num")
    private String otherNum;
    @SerializedName("cert_id")
    private String certId;
    /**
     * Unlike the other descriptive fields, this is an int, so the JSON value must be numeric; a
     * non-numeric value makes Gson throw while parsing the whole user.
     */
    @SerializedName("work_unit")
    private int workUnit;
    @SerializedName("remark")
    private String remark;
    @SerializedName("email")
    private String email;

    /**
     * The getters and setters below only read or replace one field each, with no validation or
     * defaulting.
     */
    public int getAccountType() {
        return accountType;
    }

    public String getCertId() {
        return certId;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getOtherNum() {
        return otherNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getQq() {
        return qq;
    }

    public String getRemark() {
        return remark;
    }

    public int getUType() {
        return uType;
    }

    public String getUsername() {
        return username;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWechatNum() {
        return wechatNum;
    }

    public int getWorkUnit() {
        return workUnit;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherNum(String otherNum) {
        this.otherNum = otherNum;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUType(int uType) {
        this.uType = uType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWechatNum(String wechatNum) {
        this.wechatNum = wechatNum;
    }

    public void setWorkUnit(int workUnit) {
        this.workUnit = workUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: uuid, name and username as strings; uType and accountType as ints; five
        // contact and id strings; workUnit as an int; then remark and email.
        dest.writeString(this.uuid);
        dest.writeString(this.name);
        dest.writeString(this.username);
        dest.writeInt(this.uType);
        dest.writeInt(this.accountType);
        dest.writeString(this.phone);
        dest.writeString(this.qq);
        dest.writeString(this.wechatNum);
        dest.writeString(this.otherNum);
        dest.writeString(this.certId);
        dest.writeInt(this.workUnit);
        dest.writeString(this.remark);
        dest.writeString(this.email);
    }

    public UserBean() {
    }

    protected UserBean(Parcel in) {
        // Each read must have the same type and position as its write, or every later field
        // receives the wrong data.
        this.uuid = in.readString();
        this.name = in.readString();
        this.username = in.readString();
        this.uType = in.readInt();
        this.accountType = in.readInt();
        this.phone = in.readString();
        this.qq = in.readString();
        this.wechatNum = in.readString();
        this.otherNum = in.readString();
        this.certId = in.readString();
        this.workUnit = in.readInt();
        this.remark = in.readString();
        this.email = in.readString();
    }

    /**
     * Android looks up this public static CREATOR to rebuild a UserBean from a parcel.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
