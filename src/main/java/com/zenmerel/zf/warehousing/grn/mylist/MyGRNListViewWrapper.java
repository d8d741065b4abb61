/*
 * Carries the list view into the component so the presenter can receive it.
 */
package com.zenmerel.zf.warehousing.grn.mylist;

import androidx.annotation.NonNull;

public class MyGRNListViewWrapper {
    private MyGRNListView view;

    MyGRNListViewWrapper(@NonNull MyGRNListView view) {
        this.view = view;
    }

    @NonNull
    MyGRNListView getView() {
        return view;
    }
}
