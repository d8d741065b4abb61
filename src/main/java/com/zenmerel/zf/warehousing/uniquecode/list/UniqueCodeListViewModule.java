/*
 * Holds the view that the component later gives to the presenter; the list fragment passes itself.
 */
package com.zenmerel.zf.warehousing.uniquecode.list;

import androidx.annotation.NonNull;

public class UniqueCodeListViewModule {

    private UniqueCodeListView view;

    UniqueCodeListViewModule(@NonNull UniqueCodeListView view) {
        this.view = view;
    }

    @NonNull
    UniqueCodeListView getView() {
        return view;
    }

}
