/*
 * Provides a generic Result wrapper that holds a list of results and a count, parcelled as the
 * list followed by the int. BaseData itself declares nothing beyond that nested type.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseData<T> implements Parcelable {

    public static class Result<T> implements Parcelable {

        public List<T> results;
        public int count;

        public Class<T> getTClass() {
            ParameterizedType pt = (ParameterizedType) Result.class.getGenericSuperclass();
            Class<T> tType = (Class<T>) pt.getActualTypeArguments()[0];
            return tType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList writes each element by its runtime type, so every element must be
            // something Parcel can write, such as a Parcelable or a String.
            dest.writeList(this.results);
            dest.writeInt(this.count);
        }

        public Result() {
        }

        protected Result(Parcel in) {
            this.results = new ArrayList<T>();
            // The list is created first because readList fills a list it is given; elements are
            // loaded with Result's class loader.
            in.readList(this.results, Result.class.getClassLoader());
            this.count = in.readInt();
        }

        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                return new Result(source);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public class ListEntry<T> {
        }
    }

}
