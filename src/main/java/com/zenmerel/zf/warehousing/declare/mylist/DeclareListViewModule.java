/*
 * Holds the list view so the component can hand it to the presenter through
 * DeclareListViewProvider.
 */
package com.zenmerel.zf.warehousing.declare.mylist;

import androidx.annotation.NonNull;

public class DeclareListViewModule {
    private DeclareListView view;

    DeclareListViewModule(@NonNull DeclareListView view) {
        this.view = view;
    }

    @NonNull
    DeclareListView getView() {
        return view;
    }
}
