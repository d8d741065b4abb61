/*
 * Holds a company's profile: name, type, contacts, tax number, audit flag, and the business
 * licence and supporting materials both as file ids and as image objects, along with its audit
 * records. Gson fills it from snake_case JSON. The Parcel constructor rebuilds it in the exact
 * order writeToParcel writes it. The lists and the two nullable Long ids each use different Parcel
 * calls, so each write and its read must use the matching pair.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CompanyBean implements Parcelable {

    @SerializedName("uuid")
    private String uuid;
    /**
     * This is a boxed Long rather than a long, so a missing or null id stays null instead of
     * becoming 0. That is why it is parcelled with writeValue, which can carry null.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("is_pass_audit_information")
    private boolean isPassAuditInformation;
    @SerializedName("company_type")
    private int companyType;
    @SerializedName("name")
    private String name;
    @SerializedName("contact_windows")
    private String contactWindows;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("tax_number")
    private String taxNumber;
    @SerializedName("business_license")
    private Long businessLicense;
    @SerializedName("remark")
    private String remark;
    /**
     * Holds only the ids of the supporting files; their image objects come under
     * "supporting_materials_set".
     */
    @SerializedName("supporting_materials")
    private List<Long> supportingMaterials;

    @SerializedName("business_license_obj")
    private ImageFile businessLicenseObj;
    @SerializedName("supporting_materials_set")
    private List<ImageFile> supportingMaterialList;
    /**
     * Parcelled as a typed list through the CREATOR of CompanyAuditRecordBean.
     */
    @SerializedName("company_audit_record_set")
    private List<CompanyAuditRecordBean> companyAuditRecordBeanList;

    public CompanyBean() {
    }

    public Long getBusinessLicense() {
        return businessLicense;
    }

    public ImageFile getBusinessLicenseObj() {
        return businessLicenseObj;
    }

    public List<CompanyAuditRecordBean> getCompanyAuditRecordBeanList() {
        return companyAuditRecordBeanList;
    }

    public int getCompanyType() {
        return companyType;
    }

    public String getContactWindows() {
        return contactWindows;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRemark() {
        return remark;
    }

    public List<ImageFile> getSupportingMaterialList() {
        return supportingMaterialList;
    }

    public List<Long> getSupportingMaterials() {
        return supportingMaterials;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isIsPassAuditInformation() {
        return isPassAuditInformation;
    }

    public void setBusinessLicense(Long businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setBusinessLicenseObj(ImageFile businessLicenseObj) {
        this.businessLicenseObj = businessLicenseObj;
    }

    public void setCompanyAuditRecordBeanList(List<CompanyAuditRecordBean> companyAuditRecordBeanList) {
        this.companyAuditRecordBeanList = companyAuditRecordBeanList;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public void setContactWindows(String contactWindows) {
        this.contactWindows = contactWindows;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsPassAuditInformation(boolean isPassAuditInformation) {
        this.isPassAuditInformation = isPassAuditInformation;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSupportingMaterialList(List<ImageFile> supportingMaterialList) {
        this.supportingMaterialList = supportingMaterialList;
    }

    public void setSupportingMaterials(List<Long> supportingMaterials) {
        this.supportingMaterials = supportingMaterials;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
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
        dest.writeString(this.uuid);
        // writeValue tags the value with its type, so a null id is written as null and read back
        // as null by readValue. writeLong could not take null.
        dest.writeValue(this.id);
        dest.writeByte(this.isPassAuditInformation ? (byte) 1 : (byte) 0);
        dest.writeInt(this.companyType);
        dest.writeString(this.name);
        dest.writeString(this.contactWindows);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.taxNumber);
        dest.writeValue(this.businessLicense);
        dest.writeString(this.remark);
        // writeList writes each element with its type tag, so the Long ids here and the ImageFile
        // objects below can use the same call. writeTypedList writes only each record's own fields
        // and relies on the reader knowing their type.
        dest.writeList(this.supportingMaterials);
        dest.writeParcelable(this.businessLicenseObj, flags);
        dest.writeList(this.supportingMaterialList);
        dest.writeTypedList(companyAuditRecordBeanList);
    }

    protected CompanyBean(Parcel in) {
        this.uuid = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.isPassAuditInformation = in.readByte() != 0;
        this.companyType = in.readInt();
        this.name = in.readString();
        this.contactWindows = in.readString();
        this.phoneNumber = in.readString();
        this.taxNumber = in.readString();
        this.businessLicense = (Long) in.readValue(Long.class.getClassLoader());
        this.remark = in.readString();
        this.supportingMaterials = new ArrayList<Long>();
        // The list is created before readList because readList fills a list it is given. The class
        // loader lets the reader load the element classes named in the parcel.
        in.readList(this.supportingMaterials, Long.class.getClassLoader());
        this.businessLicenseObj = in.readParcelable(ImageFile.class.getClassLoader());
        this.supportingMaterialList = new ArrayList<>();
        in.readList(this.supportingMaterialList, ImageFile.class.getClassLoader());
        // createTypedArrayList builds the list itself using the CREATOR of CompanyAuditRecordBean,
        // and returns null when a null list was written.
        companyAuditRecordBeanList = in.createTypedArrayList(CompanyAuditRecordBean.CREATOR);
    }

    /**
     * Android uses this to rebuild a CompanyBean from a Parcel and to make arrays of it, for
     * example when another bean unparcels a nested CompanyBean with this class's loader.
     */
    public static final Parcelable.Creator<CompanyBean> CREATOR = new Parcelable.Creator<CompanyBean>() {
        @Override
        public CompanyBean createFromParcel(Parcel source) {
            return new CompanyBean(source);
        }

        @Override
        public CompanyBean[] newArray(int size) {
            return new CompanyBean[size];
        }
    };
}
