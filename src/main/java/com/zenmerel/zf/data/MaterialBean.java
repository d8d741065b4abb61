/*
 * Holds one material record that Gson fills from JSON using the keys in @SerializedName, and that
 * Android Parcel carries between components. writeToParcel writes the fields in a fixed order, and
 * the protected Parcel constructor, reached through CREATOR, reads them back in exactly that
 * order, so the two lists must always change together. The nested unit and type objects travel as
 * Parcelables inside this parcel. The count field has no @SerializedName, so Gson matches it by
 * its field name; it is never written to the parcel, so it comes back null after a parcel round
 * trip. Result wraps a list held under a "results" key.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaterialBean implements Parcelable {

    /**
     * Android looks up this static field by name when it rebuilds the object; createFromParcel
     * hands the parcel to the protected constructor, and newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<MaterialBean> CREATOR
            = new Parcelable.Creator<MaterialBean>() {
        public MaterialBean createFromParcel(Parcel in) {
            return new MaterialBean(in);
        }

        public MaterialBean[] newArray(int size) {
            return new MaterialBean[size];
        }
    };

    /**
     * Gives Gson and callers an empty bean: numbers start at 0, strings and nested objects at
     * null, and isDisable at false.
     */
    public MaterialBean() {
    }

    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    @SerializedName("name")
    private String name;
    @SerializedName("short_name")
    private String shortName;
    @SerializedName("code")
    private String code;
    @SerializedName("material_category")
    private String materialCategory;
    @SerializedName("specification")
    private String specification;
    @SerializedName("material_model")
    private String materialModel;
    @SerializedName("bar_code")
    private String barCode;
    @SerializedName("description")
    private String description;
    /**
     * Two accessor pairs, isDisable/setDisable and isIsDisable/setIsDisable, read and write this
     * same field, so either pair can be used.
     */
    @SerializedName("is_disable")
    private boolean isDisable;
    @SerializedName("creator")
    private long creator;
    /**
     * Only the numeric id of the unit is stored here; the full unit arrives separately in
     * materialUnitObj, and nothing keeps the two in step.
     */
    @SerializedName("material_unit")
    private long materialUnit;
    @SerializedName("material_type")
    private long materialType;
    /**
     * Kept as a String, not a number, so callers must parse it themselves.
     */
    @SerializedName("inventory")
    private String inventory;
    /**
     * A nested object that may be null when the JSON omits it; writeParcelable and readParcelable
     * handle null.
     */
    @SerializedName("material_unit_obj")
    private MaterialUnitBean materialUnitObj;
    @SerializedName("material_type_obj")
    private MaterialTypeBean materialTypeObj;
    //不管，用来标记该物料存量
    private String count;

    public String getBarCode() {
        return barCode;
    }

    public String getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public long getCreator() {
        return creator;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getInventory() {
        return inventory;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public String getMaterialCategory() {
        return materialCategory;
    }

    public String getMaterialModel() {
        return materialModel;
    }

    public long getMaterialType() {
        return materialType;
    }

    public MaterialTypeBean getMaterialTypeObj() {
        return materialTypeObj;
    }

    public long getMaterialUnit() {
        return materialUnit;
    }

    public MaterialUnitBean getMaterialUnitObj() {
        return materialUnitObj;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSpecification() {
        return specification;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreator(long creator) {
        this.creator = creator;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public void setMaterialCategory(String materialCategory) {
        this.materialCategory = materialCategory;
    }

    public void setMaterialModel(String materialModel) {
        this.materialModel = materialModel;
    }

    public void setMaterialType(long materialType) {
        this.materialType = materialType;
    }

    public void setMaterialTypeObj(MaterialTypeBean materialTypeObj) {
        this.materialTypeObj = materialTypeObj;
    }

    public void setMaterialUnit(long materialUnit) {
        this.materialUnit = materialUnit;
    }

    public void setMaterialUnitObj(MaterialUnitBean materialUnitObj) {
        this.materialUnitObj = materialUnitObj;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Second getter for the same flag that isDisable() returns.
     */
    public boolean isIsDisable() {
        return isDisable;
    }

    public void setIsDisable(boolean disable) {
        isDisable = disable;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel layout. Adding a field in the middle without adding the
        // matching read at the same place shifts every later read by one slot.
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeString(this.name);
        dest.writeString(this.shortName);
        dest.writeString(this.code);
        dest.writeString(this.materialCategory);
        dest.writeString(this.specification);
        dest.writeString(this.materialModel);
        dest.writeString(this.barCode);
        dest.writeString(this.description);
        // A boolean goes out as one byte, 1 for true and 0 for false; the constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.isDisable ? (byte) 1 : (byte) 0);
        dest.writeLong(this.creator);
        dest.writeLong(this.materialUnit);
        dest.writeLong(this.materialType);
        dest.writeString(this.inventory);
        // writeParcelable writes the class name before the object's own data, or a null marker, so
        // readParcelable can find which class to build.
        dest.writeParcelable(this.materialUnitObj, flags);
        dest.writeParcelable(this.materialTypeObj, flags);
    }

    /**
     * Reads in the same order writeToParcel writes: id, eleven strings, the disable byte, three
     * longs, inventory, then the two nested objects.
     */
    protected MaterialBean(Parcel in) {
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.name = in.readString();
        this.shortName = in.readString();
        this.code = in.readString();
        this.materialCategory = in.readString();
        this.specification = in.readString();
        this.materialModel = in.readString();
        this.barCode = in.readString();
        this.description = in.readString();
        this.isDisable = in.readByte() != 0;
        this.creator = in.readLong();
        this.materialUnit = in.readLong();
        this.materialType = in.readLong();
        this.inventory = in.readString();
        // The class loader passed here is used to load the nested class whose name was written to
        // the parcel.
        this.materialUnitObj = in.readParcelable(MaterialUnitBean.class.getClassLoader());
        this.materialTypeObj = in.readParcelable(MaterialTypeBean.class.getClassLoader());
    }

    /**
     * Gson target for list responses; the public field name "results" is the JSON key it reads.
     */
    public static class Result {
        public List<MaterialBean> results;
    }
}
