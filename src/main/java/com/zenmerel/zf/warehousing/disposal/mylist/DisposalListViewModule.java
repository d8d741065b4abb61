/*
 * Holds the view handed to the component, so the presenter can be given the fragment that created
 * the module.
 */
package com.zenmerel.zf.warehousing.disposal.mylist;

import androidx.annotation.NonNull;

/**
 * 视图模块
 */
public class DisposalListViewModule {
    private DisposalListView view;

    DisposalListViewModule(@NonNull DisposalListView view) {
        this.view = view;
    }

    @NonNull
    DisposalListView getView() {
        return view;
    }
}
