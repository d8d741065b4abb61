/*
 * Holds the signed-in user as Gson maps it from JSON, including the session token, the user type,
 * an extra-info bean and a role list. It can be parcelled between components. isLogin treats any
 * non-empty token as signed in. updateUser and updateUserInfo copy only a few fields from another
 * instance onto this one. writeToParcel and the Parcel constructor must keep the same order, where
 * extraUserInfo sits third, right after status.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginUser implements Parcelable {

    /**
     * 用户
     */
    @SerializedName("id")
    private long id;
    @SerializedName("status")
    private String status;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    @SerializedName("username")
    private String username;
    @SerializedName("email")
    private String email;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("cert_id")
    private String certId;
    /**
     * Gson fills uType from the u_type key. Its getter and setter are getUType and setUType.
     */
    @SerializedName("u_type")
    private int uType;
    @SerializedName("account_type")
    private int accountType;
    @SerializedName("remark")
    private String remark;
    /**
     * The session token. Its presence alone decides isLogin.
     */
    @SerializedName("token")
    private String token;


    /**
     * Public, so callers can read or assign it directly, bypassing the getter and setter.
     */
    @SerializedName("extra_user_info")
    public ExtraUserInfoBean extraUserInfo;
    /**
     * Has no getter or setter. It is read or written only by Gson and the parcel code.
     */
    @SerializedName("roles")
    private List<String> roles;

    /**
     * Has no SerializedName, so Gson matches it under its Java name extraUserInfoId. It stays 0 if
     * that key is absent.
     */
    private long extraUserInfoId;

    public LoginUser() {
    }

    public int getAccountType() {
        return accountType;
    }

    public String getCertId() {
        return certId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getEmail() {
        return email;
    }

    public ExtraUserInfoBean getExtraUserInfo() {
        return extraUserInfo;
    }

    public long getExtraUserInfoId() {
        return extraUserInfoId;
    }

    public long getId() {
        return id;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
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

    /**
     * TextUtils.isEmpty is true for both null and "". So a user with no token, or an empty token,
     * counts as not logged in.
     */
    public boolean isLogin(){
        return !TextUtils.isEmpty(token);
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExtraUserInfo(ExtraUserInfoBean extraUserInfo) {
        this.extraUserInfo = extraUserInfo;
    }

    public void setExtraUserInfoId(long extraUserInfoId) {
        this.extraUserInfoId = extraUserInfoId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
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

    /**
     * Copies id, then delegates to updateUserInfo for the session fields. Status, names, contact
     * details and roles are left as they were.
     */
    public void updateUser(LoginUser user){
        this.id = user.id;
        updateUserInfo(user);
    }

    /**
     * Copies token, uType and the extraUserInfo reference. The same bean object is then shared by
     * both users, not duplicated.
     */
    public void updateUserInfo(LoginUser user){
        this.token = user.token;
        this.uType = user.uType;
        this.extraUserInfo = user.getExtraUserInfo();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reader exactly: id, status, extraUserInfo, then the
        // strings and ints, then roles and extraUserInfoId last.
        dest.writeLong(this.id);
        dest.writeString(this.status);
        dest.writeParcelable(this.extraUserInfo, flags);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeString(this.username);
        dest.writeString(this.email);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.certId);
        dest.writeInt(this.uType);
        dest.writeInt(this.accountType);
        dest.writeString(this.remark);
        dest.writeString(this.token);
        // writeStringList stores a length before the items. createStringArrayList on the reading
        // side rebuilds a new ArrayList from it.
        dest.writeStringList(this.roles);
        dest.writeLong(this.extraUserInfoId);
    }

    /**
     * Called through CREATOR. The nested extraUserInfo is read with its own class's loader so the
     * stored class name can be resolved.
     */
    protected LoginUser(Parcel in) {
        this.id = in.readLong();
        this.status = in.readString();
        this.extraUserInfo = in.readParcelable(ExtraUserInfoBean.class.getClassLoader());
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.username = in.readString();
        this.email = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.certId = in.readString();
        this.uType = in.readInt();
        this.accountType = in.readInt();
        this.remark = in.readString();
        this.token = in.readString();
        this.roles = in.createStringArrayList();
        this.extraUserInfoId = in.readLong();
    }

    /**
     * Sets every field except extraUserInfo and roles, which stay null until set separately.
     */
    public LoginUser(long id, String status, String uuid, String createdTime,
                     String lastChangeTime, String username, String email, String name, String phone, String certId, int uType, int accountType, String remark, String token, long extraUserInfoId) {
        super();
        this.id = id;
        this.status = status;
        this.uuid = uuid;
        this.createdTime = createdTime;
        this.lastChangeTime = lastChangeTime;
        this.username = username;
        this.email = email;
        this.name = name;
        this.phone = phone;
        this.certId = certId;
        this.uType = uType;
        this.accountType = accountType;
        this.remark = remark;
        this.token = token;
        this.extraUserInfoId = extraUserInfoId;
    }

    public static final Parcelable.Creator<LoginUser> CREATOR = new Parcelable.Creator<LoginUser>() {
        @Override
        public LoginUser createFromParcel(Parcel source) {
            return new LoginUser(source);
        }

        @Override
        public LoginUser[] newArray(int size) {
            return new LoginUser[size];
        }
    };
}
