/*
 * Carries a captcha image, stored as a base64 string, together with the key that identifies it.
 * The two values map from the "captcha_base64" and "captcha_key" JSON fields and travel through a
 * Parcel as two strings in a fixed order.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 验证码
 */

public class ValidPassBean implements Parcelable {

    /**
     * The image stays encoded here, and nothing in this class decodes it to bytes or a bitmap.
     */
    @SerializedName("captcha_base64")
    private String captchaBase64;

    @SerializedName("captcha_key")
    private String captchaKey;

    public String getCaptchaBase64() {
        return captchaBase64;
    }

    public String getCaptchaKey() {
        return captchaKey;
    }

    public void setCaptchaBase64(String captchaBase64) {
        this.captchaBase64 = captchaBase64;
    }

    public void setCaptchaKey(String captchaKey) {
        this.captchaKey = captchaKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The image string goes first and the key second, matching the reads in the Parcel
        // constructor; writeString also accepts null for either.
        dest.writeString(this.captchaBase64);
        dest.writeString(this.captchaKey);
    }

    public ValidPassBean() {
    }

    protected ValidPassBean(Parcel in) {
        this.captchaBase64 = in.readString();
        this.captchaKey = in.readString();
    }

    public static final Creator<ValidPassBean> CREATOR = new Creator<ValidPassBean>() {
        @Override
        public ValidPassBean createFromParcel(Parcel source) {
            return new ValidPassBean(source);
        }

        @Override
        public ValidPassBean[] newArray(int size) {
            return new ValidPassBean[size];
        }
    };
}
