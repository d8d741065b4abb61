/*
 * A list item with a title and an optional Integer id that can be passed through an Android
 * Parcel. writeToParcel writes the title and then the id. The Parcel constructor reads them back
 * in the same order, and CREATOR uses it to rebuild items and arrays.
 */
package com.zenmerel.zf.test.LqTestList;

import android.os.Parcel;
import android.os.Parcelable;

public class LqTestAdapter$LqTest implements Parcelable {
    String title;
    Integer id;
    
    

    public LqTestAdapter$LqTest(String title) {
        this.title = title;
    }
   
     public Integer getId() {
         // null for an item made with the title-only constructor.
         return id;
     }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // writeValue keeps a null id as null, which a plain int write could not.
        dest.writeValue(this.id);
    }

    public LqTestAdapter$LqTest(String title, Integer id) {
        this.id = id;
        this.title = title;
    }

    protected LqTestAdapter$LqTest(Parcel in) {
        this.title = in.readString();
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<LqTestAdapter$LqTest> CREATOR = new Creator<LqTestAdapter$LqTest>() {
        @Override
        public LqTestAdapter$LqTest createFromParcel(Parcel source) {
            return new LqTestAdapter$LqTest(source);
        }

        @Override
        public LqTestAdapter$LqTest[] newArray(int size) {
            return new LqTestAdapter$LqTest[size];
        }
    };
}
