/*
 * Holds the lookup tables and default values that the server sends as one JSON object, which Gson
 * fills field by field through the keys in the annotations. Most tables map a key string to a
 * display string. The get…(String key) methods return one entry, or an empty string when the key
 * is absent, while the map getters return the stored map itself. The int fields carry default
 * choices and level limits as plain numbers. The keyed lookups need their table to have come with
 * the JSON, because a table missing from the response stays null and the lookup on it throws
 * NullPointerException.
 */
package com.zenmerel.zf.data;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class ConstantBean {

    /**
     * Gson reads each HashMap field from the JSON object under its annotated key, with both keys
     * and values as strings, so a lookup must pass the key exactly as the JSON spells it.
     */
    @SerializedName("account_source")
    private HashMap<String, String> accountSourceMap;
    @SerializedName("account_u_type_choices")
    private HashMap<String, String> accountUTypeMap;
    @SerializedName("warehouse_warehouse_type")
    private HashMap<String, String> warehouseTypeMap;
    @SerializedName("warehouse_entry_receipt_status")
    private HashMap<String, String> warehouseEntryReceiptStatusMap;
    @SerializedName("declaration_receipt_status")
    private HashMap<String, String> declarationReceiptStatusMap;
    @SerializedName("material_material_category")
    private HashMap<String, String> materialCategoryMap;
    @SerializedName("account_a_type_choices")
    private HashMap<String, String> accountATypeMap;
    @SerializedName("transport_means_type")
    private HashMap<String, String> transportMeansType;
    @SerializedName("delivery_list_receipt_status")
    private HashMap<String, String> deliveryListReceiptStatus;
    @SerializedName("picking_receipt_status")
    private HashMap<String, String> pickingReceiptStatus;
    @SerializedName("disposal_receipt_status")
    private HashMap<String, String> disposalReceiptStatus;
    @SerializedName("transport_receipt_status")
    private HashMap<String, String> transportReceiptStatus;
    @SerializedName("unique_code_status")
    private HashMap<String, String> uniqueCodeStatus;
    /**
     * Gson fills the int fields from JSON numbers, and an absent key leaves the field at 0.
     */
    @SerializedName("warehouse_warehouse_type_default")
    private int warehouseWarehouseTypeDefault;
    @SerializedName("organization_company_type")
    private HashMap<String,String> companyTypeMap;
    @SerializedName("organization_company_type_default")
    private int organizationCompanyTypeDefault;
    @SerializedName("organization_department_function_type")
    private HashMap<String, String> departmentFunctionTypeMap;
    @SerializedName("organization_department_function_type_default")
    private int organizationDepartmentFunctionTypeDefault;
    /**
     * The two limits are stored as read, and this class applies no check to them.
     */
    @SerializedName("organization_department_level_limit")
    private int organizationDepartmentLevelLimit;
    @SerializedName("organization_service_unit_level_limit")
    private int organizationServiceUnitLevelLimit;

    public HashMap<String, String> getAccountATypeMap() {
        // The map getters return the field itself rather than a copy, so a change made through the
        // returned map alters this bean's table.
        return accountATypeMap;
    }

    public void setAccountATypeMap(HashMap<String, String> accountATypeMap) {
        this.accountATypeMap = accountATypeMap;
    }

    public HashMap<String, String> getAccountSourceMap() {
        return accountSourceMap;
    }

    public void setAccountSourceMap(HashMap<String, String> accountSourceMap) {
        this.accountSourceMap = accountSourceMap;
    }

    public HashMap<String, String> getAccountUTypeMap() {
        return accountUTypeMap;
    }

    public void setAccountUTypeMap(HashMap<String, String> accountUTypeMap) {
        this.accountUTypeMap = accountUTypeMap;
    }

    /**
     * getOrDefault returns "" for a key the table lacks, including a null key, since JSON object
     * keys are never null. A caller can therefore show the result without a null check. If
     * warehouseEntryReceiptStatusMap itself was never filled, this throws NullPointerException.
     */
    public String getWarehouseEntryReceiptStatus(String key) {
        return warehouseEntryReceiptStatusMap.getOrDefault(key, "");
    }

    public String getDeclarationReceiptStatus(String key) {
        return declarationReceiptStatusMap.getOrDefault(key, "");
    }
    public String getDeliveryListReceiptStatus(String key) {
        return deliveryListReceiptStatus.getOrDefault(key, "");
    }
    public String getDisposalReceiptStatus(String key) {
        return disposalReceiptStatus.getOrDefault(key, "");
    }
    public String getPickingReceiptStatus(String key) {
        return pickingReceiptStatus.getOrDefault(key, "");
    }
    public String getTransportReceiptStatus(String key) {
        return transportReceiptStatus.getOrDefault(key, "");
    }

    /**
     * Works like the receipt-status lookups: the entry for the key, or "" when there is none.
     */
    public String getTransportMeansType(String key) {
        return transportMeansType.getOrDefault(key, "");
    }
    /**
     * Works like the other keyed lookups, on the unique_code_status table.
     */
    public String getUniqueCodeStatus(String key) {
        return uniqueCodeStatus.getOrDefault(key, "");
    }

    public HashMap<String, String> getWarehouseEntryReceiptStatusMap() {
        return warehouseEntryReceiptStatusMap;
    }

    public void setWarehouseEntryReceiptStatusMap(HashMap<String, String> warehouseEntryReceiptStatusMap) {
        this.warehouseEntryReceiptStatusMap = warehouseEntryReceiptStatusMap;
    }

    public HashMap<String, String> getDeclarationReceiptStatusMap() {
        return declarationReceiptStatusMap;
    }

    public void setDeclarationReceiptStatusMap(HashMap<String, String> declarationReceiptStatusMap) {
        this.declarationReceiptStatusMap = declarationReceiptStatusMap;
    }

    /**
     * Returns 0 when the JSON had no warehouse_warehouse_type_default key.
     */
    public int getWarehouseWarehouseTypeDefault() {
        return warehouseWarehouseTypeDefault;
    }

    public int getOrganizationCompanyTypeDefault() {
        return organizationCompanyTypeDefault;
    }

    public void setOrganizationCompanyTypeDefault(int organizationCompanyTypeDefault) {
        this.organizationCompanyTypeDefault = organizationCompanyTypeDefault;
    }

    public int getOrganizationDepartmentFunctionTypeDefault() {
        return organizationDepartmentFunctionTypeDefault;
    }

    public void setOrganizationDepartmentFunctionTypeDefault(int organizationDepartmentFunctionTypeDefault) {
        this.organizationDepartmentFunctionTypeDefault = organizationDepartmentFunctionTypeDefault;
    }

    public void setWarehouseWarehouseTypeDefault(int warehouseWarehouseTypeDefault) {
        this.warehouseWarehouseTypeDefault = warehouseWarehouseTypeDefault;
    }

    public int getOrganizationDepartmentLevelLimit() {
        return organizationDepartmentLevelLimit;
    }

    public void setOrganizationDepartmentLevelLimit(int organizationDepartmentLevelLimit) {
        this.organizationDepartmentLevelLimit = organizationDepartmentLevelLimit;
    }

    public int getOrganizationServiceUnitLevelLimit() {
        return organizationServiceUnitLevelLimit;
    }

    public void setOrganizationServiceUnitLevelLimit(int organizationServiceUnitLevelLimit) {
        this.organizationServiceUnitLevelLimit = organizationServiceUnitLevelLimit;
    }

}
