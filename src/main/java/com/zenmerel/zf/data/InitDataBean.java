/*
 * A Parcelable with no fields. It writes nothing and reads nothing, so unparcelling through
 * CREATOR always gives a fresh empty instance.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

public class InitDataBean implements Parcelable {

    public InitDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected InitDataBean(Parcel in) {
    }

    public static final Parcelable.Creator<InitDataBean> CREATOR = new Parcelable.Creator<InitDataBean>() {
        @Override
        public InitDataBean createFromParcel(Parcel source) {
            return new InitDataBean(source);
        }

        @Override
        public InitDataBean[] newArray(int size) {
            return new InitDataBean[size];
        }
    };
}
