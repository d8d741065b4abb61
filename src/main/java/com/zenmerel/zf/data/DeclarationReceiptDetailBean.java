/*
 * One line of a declaration receipt. It carries the material and unit ids with their nested
 * objects, a count kept as a string, a remark, and the id of the parent receipt, and Gson fills it
 * from the receipt's detail array.
 */
package com.zenmerel.zf.data;

import com.google.gson.annotations.SerializedName;

public class DeclarationReceiptDetailBean {

    /**
     * The count is a string, not a number. A line built in code, or read from JSON without a
     * "count" key, starts at "1", while an explicit JSON null replaces it with null.
     */
    @SerializedName("count")
    private String count = "1";


    public String getCount() {
        return count;
    }

    /**
     * The material and materialUnit fields hold ids, and materialObj and materialUnitObj hold the
     * full records from the same JSON.
     */
    @SerializedName("material")
    private long material;
    @SerializedName("material_unit")
    private long materialUnit;
    @SerializedName("remark")
    private String remark;
    @SerializedName("material_obj")
    private MaterialBean materialObj;
    @SerializedName("material_unit_obj")
    private MaterialUnitBean materialUnitObj;
    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    /**
     * Holds the id of the receipt this line belongs to.
     */
    @SerializedName("declaration_receipt")
    private long declarationReceipt;


    public String getCreatedTime() {
        return createdTime;
    }

    public long getDeclarationReceipt() {
        return declarationReceipt;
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

    public String getRemark() {
        return remark;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Takes any string; nothing here checks that it is numeric.
     */
    public void setCount(String count) {
        this.count = count;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeclarationReceipt(long declarationReceipt) {
        this.declarationReceipt = declarationReceipt;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
