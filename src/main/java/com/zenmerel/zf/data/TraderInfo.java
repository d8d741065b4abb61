/*
 * Models a trader entry with a title, contact, phone, free text, an approval flag and supporting
 * materials. Gson fills it from JSON, and it is passed between Android components as a Parcelable.
 * Its fields are public and also have getters and setters, so callers can reach them either way.
 * Supporting materials come from two keys, a list of Integer ids and a list of ImageFile objects,
 * and both lists go through the parcel.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TraderInfo implements Parcelable {

    @SerializedName("id")
    public int id;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("created_time")
    public String createdTime;
    @SerializedName("last_change_time")
    public String lastChangeTime;
    @SerializedName("title")
    public String title;
    @SerializedName("contact")
    public String contact;
    @SerializedName("phone")
    public String phone;
    @SerializedName("content")
    public String content;
    /**
     * Primitive fields such as this flag, id and creator stay false or 0 when their key is absent
     * from the JSON; the accessors are isApproved and setApproved.
     */
    @SerializedName("is_approved")
    public boolean isApproved;
    @SerializedName("creator")
    public int creator;
    /**
     * Holds the Integer ids from supporting_materials, while supportingMaterialsSet holds
     * ImageFile objects from a separate key.
     */
    @SerializedName("supporting_materials")
    public List<Integer> supportingMaterials;
    @SerializedName("supporting_materials_set")
    public List<ImageFile> supportingMaterialsSet;

    public TraderInfo() {
    }

    public String getContact() {
        return contact;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getCreator() {
        return creator;
    }

    public int getId() {
        return id;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public String getPhone() {
        return phone;
    }

    public List<Integer> getSupportingMaterials() {
        return supportingMaterials;
    }

    public List<ImageFile> getSupportingMaterialsSet() {
        return supportingMaterialsSet;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isApproved() {
        return isApproved;
    }

    public void setApproved(boolean isApproved) {
        this.isApproved = isApproved;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSupportingMaterials(List<Integer> supportingMaterials) {
        this.supportingMaterials = supportingMaterials;
    }

    public void setSupportingMaterialsSet(List<ImageFile> supportingMaterialsSet) {
        this.supportingMaterialsSet = supportingMaterialsSet;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Wrapper for a JSON object whose results array lists traders; the field name is itself the
     * JSON key.
     */
    public static class Result {

        public List<TraderInfo> results;
    }
    /**
     * The order of these writes is the wire format that the Parcel constructor reads back, so both
     * must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeString(this.title);
        dest.writeString(this.contact);
        dest.writeString(this.phone);
        dest.writeString(this.content);
        // The flag is stored as a single byte, 1 for true and 0 for false, and is read back as
        // true for any nonzero byte.
        dest.writeByte(this.isApproved ? (byte) 1 : (byte) 0);
        dest.writeInt(this.creator);
        // writeList tags each element with its type so readList can rebuild the Integer values.
        // writeTypedList writes no tags, so the reader supplies the element type through
        // ImageFile.CREATOR.
        dest.writeList(this.supportingMaterials);
        dest.writeTypedList(this.supportingMaterialsSet);
    }

    protected TraderInfo(Parcel in) {
        this.id = in.readInt();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.title = in.readString();
        this.contact = in.readString();
        this.phone = in.readString();
        this.content = in.readString();
        this.isApproved = in.readByte() != 0;
        this.creator = in.readInt();
        // readList appends into an existing list instead of returning one, so a fresh ArrayList is
        // made first; the field is therefore non-null after unparcelling.
        this.supportingMaterials = new ArrayList<Integer>();
        in.readList(this.supportingMaterials, Integer.class.getClassLoader());
        // createTypedArrayList builds each ImageFile with ImageFile.CREATOR, and a list that was
        // written as null comes back as null.
        this.supportingMaterialsSet = in.createTypedArrayList(ImageFile.CREATOR);
    }

    /**
     * Android uses this public static CREATOR to rebuild TraderInfo objects, and arrays of them,
     * from a Parcel.
     */
    public static final Creator<TraderInfo> CREATOR = new Creator<TraderInfo>() {
        @Override
        public TraderInfo createFromParcel(Parcel source) {
            return new TraderInfo(source);
        }

        @Override
        public TraderInfo[] newArray(int size) {
            return new TraderInfo[size];
        }
    };
}
