/*
 * Describes one line of a receipt: a count and remark for a material, with the material and its
 * unit kept both as ids and as nested objects. It is filled from JSON by objectFromData or by Gson
 * directly. It moves between components through writeToParcel and the protected Parcel
 * constructor, which must agree field by field. The class declares no CREATOR of its own.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class AbcReceiptDetailBean implements Parcelable {

    /**
     * The count is kept as text, not a number. Gson starts from the no-argument constructor, so
     * JSON without a "count" key leaves the value at "1".
     */
    @SerializedName("count")
    private String count = "1"; //预设是1
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("id")
    private long id;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    @SerializedName("material")
    private long material;
    /**
     * Stays null unless the JSON carries "material_obj", even when the plain material id is
     * present.
     */
    @SerializedName("material_obj")
    private MaterialBean materialObj;
    @SerializedName("material_unit")
    private long materialUnit;
    @SerializedName("material_unit_obj")
    private MaterialUnitBean materialUnitObj;
    @SerializedName("remark")
    private String remark;
    @SerializedName("source_uuid")
    private String sourceUuid;
    @SerializedName("source")
    private String source;
    @SerializedName("uuid")
    private String uuid;

    /**
     * Has no SerializedName annotation, so Gson uses the field's own name as the key. It is still
     * parcelled, as the last value.
     */
    private String originalSourceUuid;

    public AbcReceiptDetailBean() {
    }

    /**
     * Reads the fields every detail line shares; a subclass's own fields need its own type.
     */
    public static AbcReceiptDetailBean objectFromData(String str) {

        // A new Gson is built on each call. Malformed JSON makes fromJson throw, and a null string
        // yields null.
        return new Gson().fromJson(str, AbcReceiptDetailBean.class);
    }

    public String getCount() {
        return count;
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

    public long getMaterial() {
        return material;
    }

    public MaterialBean getMaterialObj() {
        return materialObj;
    }

    public long getMaterialUnit() {
        return materialUnit;
    }

    public MaterialUnitBean getMaterialUnitObj() {
        return materialUnitObj;
    }

    public String getOriginalSourceUuid() {
        return originalSourceUuid;
    }

    public String getRemark() {
        return remark;
    }

    public String getSource() {
        return source;
    }

    public String getSourceUuid() {
        return sourceUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCount(String count) {
        this.count = count;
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

    public void setMaterial(long material) {
        this.material = material;
    }

    public void setMaterialObj(MaterialBean materialObj) {
        this.materialObj = materialObj;
    }

    public void setMaterialUnit(long materialUnit) {
        this.materialUnit = materialUnit;
    }

    public void setMaterialUnitObj(MaterialUnitBean materialUnitObj) {
        this.materialUnitObj = materialUnitObj;
    }

    public void setOriginalSourceUuid(String originalSourceUuid) {
        this.originalSourceUuid = originalSourceUuid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceUuid(String sourceUuid) {
        this.sourceUuid = sourceUuid;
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
        // The order must match the Parcel constructor exactly.
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeString(this.count);
        dest.writeString(this.remark);
        dest.writeLong(this.material);
        dest.writeLong(this.materialUnit);
        // writeParcelable stores the object's class name before its fields and writes a marker for
        // null, so an absent unit or material comes back as null. The unit goes before the
        // material here, the reverse of field order, and the reads follow this same order.
        dest.writeParcelable(this.materialUnitObj, flags);
        dest.writeParcelable(this.materialObj, flags);
        dest.writeString(this.sourceUuid);
        dest.writeString(this.source);
        dest.writeString(this.originalSourceUuid);
    }

    protected AbcReceiptDetailBean(Parcel in) {
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        // A count set to null is written as null and read back as null, not as the default "1".
        this.count = in.readString();
        this.remark = in.readString();
        this.material = in.readLong();
        this.materialUnit = in.readLong();
        // The loader given here must be able to load the class whose name the parcel recorded.
        this.materialUnitObj = in.readParcelable(MaterialUnitBean.class.getClassLoader());
        this.materialObj = in.readParcelable(MaterialBean.class.getClassLoader());
        this.sourceUuid = in.readString();
        this.source = in.readString();
        this.originalSourceUuid = in.readString();
    }

}
