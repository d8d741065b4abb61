/*
 * Holds the view the presenter talks to. UniqueCodeDetailViewFactory reads it during injection.
 */
package com.zenmerel.zf.warehousing.uniquecode.detail;

import androidx.annotation.NonNull;

public class UniqueCodeDetailModule {

    private UniqueCodeDetailView view;

    UniqueCodeDetailModule(@NonNull UniqueCodeDetailView view) {
        this.view = view;
    }

    @NonNull
    UniqueCodeDetailView getView() {
        return this.view;
    }
}
