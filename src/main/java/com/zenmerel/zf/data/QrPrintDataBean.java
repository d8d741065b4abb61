/*
 * Holds the four strings that make up a print record: material, description, code and remark.
 * objectFromData builds one from a JSON string with Gson, and the Parcelable part carries it
 * between components. writeToParcel and the protected Parcel constructor use the same order of the
 * four strings, so both must change together.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class QrPrintDataBean implements Parcelable {

    public static final Parcelable.Creator<QrPrintDataBean> CREATOR
            = new Parcelable.Creator<QrPrintDataBean>() {
        public QrPrintDataBean createFromParcel(Parcel in) {
            return new QrPrintDataBean(in);
        }

        public QrPrintDataBean[] newArray(int size) {
            return new QrPrintDataBean[size];
        }
    };

    /**
     * Leaves all four strings null until Gson or a setter fills them.
     */
    public QrPrintDataBean() {
    }

    @SerializedName("material")
    private String material;
    @SerializedName("description")
    private String description;
    @SerializedName("code")
    private String code;
    @SerializedName("remark")
    private String remark;

    /**
     * Builds a new Gson on each call; malformed JSON makes Gson throw JsonSyntaxException, and a
     * null string gives a null result.
     */
    public static QrPrintDataBean objectFromData(String str) {

        return new Gson().fromJson(str, QrPrintDataBean.class);
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getMaterial() {
        return material;
    }

    public String getRemark() {
        return remark;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is these four strings in this order; the constructor reads them in the
        // same order.
        dest.writeString(this.material);
        dest.writeString(this.description);
        dest.writeString(this.code);
        dest.writeString(this.remark);
    }

    /**
     * Reads material, description, code and remark in write order.
     */
    protected QrPrintDataBean(Parcel in) {
        this.material = in.readString();
        this.description = in.readString();
        this.code = in.readString();
        this.remark = in.readString();
    }
}
