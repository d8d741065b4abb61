/*
 * Holds one department record that Gson builds from JSON and that Android carries between
 * components as a Parcelable. @SerializedName ties each field to its JSON key. objectFromData
 * parses a single object, while Result wraps a "results" array. writeToParcel and the Parcel
 * constructor move all thirteen fields in one fixed order, and CREATOR calls that constructor.
 * There are no nested objects or lists: every field is a String, a long or an int.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepartmentBean implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    @SerializedName("path")
    private String path;
    @SerializedName("depth")
    private long depth;
    @SerializedName("numchild")
    private long numchild;
    @SerializedName("name")
    private String name;
    @SerializedName("initials_code")
    private String initialsCode;
    /**
     * functionType is the only int, so it travels through writeInt and readInt while the other
     * numbers use longs; changing its type means changing both Parcel calls.
     */
    @SerializedName("function_type")
    private int functionType;
    @SerializedName("remark")
    private String remark;
    @SerializedName("creator")
    private long creator;
    @SerializedName("company")
    private long company;

    /**
     * Parses one JSON object with a new Gson instance; a null string yields null and malformed
     * JSON makes Gson throw.
     */
    public static DepartmentBean objectFromData(String str) {

        return new Gson().fromJson(str, DepartmentBean.class);
    }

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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDepth() {
        return depth;
    }

    public void setDepth(long depth) {
        this.depth = depth;
    }

    public long getNumchild() {
        return numchild;
    }

    public void setNumchild(long numchild) {
        this.numchild = numchild;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInitialsCode() {
        return initialsCode;
    }

    public void setInitialsCode(String initialsCode) {
        this.initialsCode = initialsCode;
    }

    public int getFunctionType() {
        return functionType;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreator() {
        return creator;
    }

    public void setCreator(long creator) {
        this.creator = creator;
    }

    public long getCompany() {
        return company;
    }

    public void setCompany(long company) {
        this.company = company;
    }

    /**
     * Gson fills this from the "results" key by the field's own name, since it has no annotation,
     * and leaves it null when the key is missing.
     */
    public static class Result {
        public List<DepartmentBean> results;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor field for field. For example, swapping depth and
     * numchild on one side would not fail, because both are longs, but it would silently exchange
     * their values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeString(this.path);
        dest.writeLong(this.depth);
        dest.writeLong(this.numchild);
        dest.writeString(this.name);
        dest.writeString(this.initialsCode);
        dest.writeInt(this.functionType);
        dest.writeString(this.remark);
        dest.writeLong(this.creator);
        dest.writeLong(this.company);
    }

    public DepartmentBean() {
    }

    /**
     * Mirrors writeToParcel step for step; a String written as null comes back as null from
     * readString.
     */
    protected DepartmentBean(Parcel in) {
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.path = in.readString();
        this.depth = in.readLong();
        this.numchild = in.readLong();
        this.name = in.readString();
        this.initialsCode = in.readString();
        this.functionType = in.readInt();
        this.remark = in.readString();
        this.creator = in.readLong();
        this.company = in.readLong();
    }

    /**
     * Android finds this by the name CREATOR; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<DepartmentBean> CREATOR = new Parcelable.Creator<DepartmentBean>() {
        @Override
        public DepartmentBean createFromParcel(Parcel source) {
            return new DepartmentBean(source);
        }

        @Override
        public DepartmentBean[] newArray(int size) {
            return new DepartmentBean[size];
        }
    };
}
