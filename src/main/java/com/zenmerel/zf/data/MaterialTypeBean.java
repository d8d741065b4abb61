/*
 * Holds one material type record that Gson fills from JSON and that MaterialBean carries inside
 * its own parcel. Besides its ids and texts, it keeps path, depth and numchild exactly as
 * received; nothing here computes or checks them. writeToParcel and the protected Parcel
 * constructor must list the fields in the same order with the same types, since the parcel stores
 * no field names. CREATOR is what MaterialBean's readParcelable uses to rebuild it.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MaterialTypeBean implements Parcelable {

    /**
     * Android rebuilds the object through this field; createFromParcel calls the protected
     * constructor, which reads the fields in write order.
     */
    public static final Parcelable.Creator<MaterialTypeBean> CREATOR
            = new Parcelable.Creator<MaterialTypeBean>() {
        public MaterialTypeBean createFromParcel(Parcel in) {
            return new MaterialTypeBean(in);
        }

        public MaterialTypeBean[] newArray(int size) {
            return new MaterialTypeBean[size];
        }
    };

    /**
     * Leaves every field at its default so Gson can fill the ones present in the JSON.
     */
    public MaterialTypeBean() {
    }

    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    /**
     * Stored as sent by the server, with no check against depth or numchild.
     */
    @SerializedName("path")
    private String path;
    @SerializedName("depth")
    private int depth;
    /**
     * numchild and depth are ints, while id and creator are longs; the parcel writes and reads
     * each with the matching int or long call.
     */
    @SerializedName("numchild")
    private int numchild;
    @SerializedName("initials_code")
    private String initialsCode;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("description")
    private String description;
    @SerializedName("creator")
    private long creator;

    public String getCode() {
        return code;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public long getCreator() {
        return creator;
    }

    public int getDepth() {
        return depth;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getInitialsCode() {
        return initialsCode;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public String getName() {
        return name;
    }

    public int getNumchild() {
        return numchild;
    }

    public String getPath() {
        return path;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreator(long creator) {
        this.creator = creator;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInitialsCode(String initialsCode) {
        this.initialsCode = initialsCode;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumchild(int numchild) {
        this.numchild = numchild;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing here holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is this order: id, four strings, two ints, four strings, creator.
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeString(this.path);
        // An int written with writeInt must be read with readInt at the same position; reading it
        // as a long would take eight bytes and shift every later field.
        dest.writeInt(this.depth);
        dest.writeInt(this.numchild);
        dest.writeString(this.initialsCode);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.description);
        dest.writeLong(this.creator);
    }

    /**
     * Reads the fields back in the order writeToParcel writes them; any field added there needs a
     * matching read at the same position here.
     */
    protected MaterialTypeBean(Parcel in) {
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.path = in.readString();
        this.depth = in.readInt();
        this.numchild = in.readInt();
        this.initialsCode = in.readString();
        this.name = in.readString();
        this.code = in.readString();
        this.description = in.readString();
        this.creator = in.readLong();
    }
}
