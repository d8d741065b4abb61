/*
 * Carries a key-value argument map, a top-bar flag and a second map between Android components by
 * writing them to a Parcel and reading them back in the same order.
 */
package com.zenmerel.zf.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class AdditionalArgs implements Parcelable {

    public HashMap<String, Object> map = new HashMap<>();
    public boolean isHiddenTopBar = false;
    public HashMap<String, Object> extra = new HashMap<>();

    public AdditionalArgs(HashMap<String, Object> map, boolean isHiddenTopBar) {
        this.map = map;
        this.isHiddenTopBar = isHiddenTopBar;
    }

    public AdditionalArgs(HashMap<String, Object> map) {
        this.map = map;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: map, flag byte, then extra.
     * Reordering only one side would put each value into the wrong field.
     */
    public AdditionalArgs(Parcel in) {
        map = in.readHashMap(HashMap.class.getClassLoader());
        // The flag travels as a single byte written as 1 or 0, and any nonzero byte reads back as
        // true.
        isHiddenTopBar = in.readByte() != 0;
        extra = in.readHashMap(HashMap.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(map);
        dest.writeByte((byte) (isHiddenTopBar ? 1 : 0));
        dest.writeMap(extra);
    }

    public static final Creator<AdditionalArgs> CREATOR = new Creator<AdditionalArgs>() {
        @Override
        public AdditionalArgs createFromParcel(Parcel in) {
            return new AdditionalArgs(in);
        }

        @Override
        public AdditionalArgs[] newArray(int size) {
            return new AdditionalArgs[size];
        }
    };
}
