/*
 * Carries the status label, user-facing message and numeric code of an error. Gson fills it from
 * the JSON keys status, detail and code, and it can be passed through a Parcel.
 */
package com.telladex.xm.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HttpError implements Parcelable {
  @SerializedName("status")
  public String status;
  /**
   * The JSON key is "detail" while the field is content, so the server's detail text lands here.
   */
  @SerializedName("detail")
  public String content;
  @SerializedName("code")
  public int code;

  public HttpError(String status, String content, int code) {
    this.status = status;
    this.content = content;
    this.code = code;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.status);
    dest.writeString(this.content);
    dest.writeInt(this.code);
  }

  /**
   * Lets Gson create an instance before filling the annotated fields.
   */
  public HttpError() {
  }

  /**
   * Reads in exactly the order writeToParcel writes: status, content, then code. Changing one
   * order without the other mixes up the fields.
   */
  protected HttpError(Parcel in) {
    this.status = in.readString();
    this.content = in.readString();
    this.code = in.readInt();
  }

  public static final Creator<HttpError> CREATOR = new Creator<HttpError>() {
    @Override
    public HttpError createFromParcel(Parcel source) {
      return new HttpError(source);
    }

    @Override
    public HttpError[] newArray(int size) {
      return new HttpError[size];
    }
  };
}
