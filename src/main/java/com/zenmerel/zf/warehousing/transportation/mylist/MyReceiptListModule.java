/*
 * Holds the list view that is handed to the presenter during injection.
 */
package com.zenmerel.zf.warehousing.transportation.mylist;

import androidx.annotation.NonNull;

public class MyReceiptListModule {
    private MyReceiptListView view;

    MyReceiptListModule(@NonNull MyReceiptListView view) {
        this.view = view;
    }

    @NonNull
    MyReceiptListView getView() {
        return view;
    }
}
