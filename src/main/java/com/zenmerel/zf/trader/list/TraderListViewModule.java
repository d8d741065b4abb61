/*
 * Holds the view the presenter will receive; TraderListFragment passes itself here in initData.
 */
package com.zenmerel.zf.trader.list;

import androidx.annotation.NonNull;

public class TraderListViewModule {
    private TraderListView view;

    TraderListViewModule(@NonNull TraderListView view) {
        this.view = view;
    }

    @NonNull
    TraderListView getView() {
        return view;
    }
}
