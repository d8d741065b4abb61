/*
 * Holds one user's extra-info record, mapped from JSON by Gson through the @SerializedName keys,
 * and carries it between Android components as a Parcelable. A Parcel stores values by position
 * with no field names, so writeToParcel and the Parcel constructor must handle the seven fields in
 * the same order and with the same types. CREATOR is the static entry point the platform uses to
 * reach that constructor. The nested company object travels inside the same parcel as a nested
 * parcelable.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExtraUserInfoBean implements Parcelable {
    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    @SerializedName("need_submit_company_audit_information")
    private boolean needSubmitCompanyAuditInformation;
    @SerializedName("user")
    private long user;
    /**
     * Gson fills this from the nested "company_obj" object. It stays null when the JSON lacks that
     * key or when the six-argument constructor is used.
     */
    @SerializedName("company_obj")
    private CompanyBean companyObj;

    public CompanyBean getCompanyObj() {
        return companyObj;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public long getId() {
        return id;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    /**
     * Reads the same field as isNeedSubmitCompanyAuditInformation, so the two getters always
     * return the same value.
     */
    public boolean getNeedSubmitCompanyAuditInformation() {
        return needSubmitCompanyAuditInformation;
    }

    public long getUser() {
        return user;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isNeedSubmitCompanyAuditInformation() {
        return needSubmitCompanyAuditInformation;
    }

    public void setCompanyObj(CompanyBean companyObjBean) {
        this.companyObj = companyObjBean;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public void setNeedSubmitCompanyAuditInformation(boolean needSubmitCompanyAuditInformation) {
        this.needSubmitCompanyAuditInformation = needSubmitCompanyAuditInformation;
    }

    public void setUser(long user) {
        this.user = user;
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
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        // The flag is stored as one byte, 1 for true and 0 for false. The Parcel constructor turns
        // any nonzero byte back into true.
        dest.writeByte(this.needSubmitCompanyAuditInformation ? (byte) 1 : (byte) 0);
        dest.writeLong(this.user);
        // The write flags are passed on to the nested object. Reading it back needs CompanyBean's
        // class loader, which the Parcel constructor supplies.
        dest.writeParcelable(this.companyObj, flags);
    }

    /**
     * Gives Gson a no-argument constructor to instantiate before it sets fields from JSON. It also
     * lets callers build an empty bean and fill it through the setters.
     */
    public ExtraUserInfoBean() {
    }

    /**
     * Sets every field except companyObj, which stays null until setCompanyObj is called.
     */
    public ExtraUserInfoBean(long id, String uuid, String createdTime, String lastChangeTime, boolean needSubmitCompanyAuditInformation, long user) {
        this.id = id;
        this.uuid = uuid;
        this.createdTime = createdTime;
        this.lastChangeTime = lastChangeTime;
        this.needSubmitCompanyAuditInformation = needSubmitCompanyAuditInformation;
        this.user = user;
    }

    /**
     * Reads in exactly the order writeToParcel writes: long, three strings, byte, long, then the
     * parcelable. Changing either side alone shifts every later value into the wrong field.
     */
    protected ExtraUserInfoBean(Parcel in) {
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.needSubmitCompanyAuditInformation = in.readByte() != 0;
        this.user = in.readLong();
        this.companyObj = (CompanyBean) in.readParcelable(CompanyBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ExtraUserInfoBean> CREATOR = new Parcelable.Creator<ExtraUserInfoBean>() {
        public ExtraUserInfoBean createFromParcel(Parcel source) {
            return new ExtraUserInfoBean(source);
        }

        public ExtraUserInfoBean[] newArray(int size) {
            return new ExtraUserInfoBean[size];
        }
    };

}
