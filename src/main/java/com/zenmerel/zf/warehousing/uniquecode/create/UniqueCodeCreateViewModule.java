/*
 * Keeps the UniqueCodeCreateView passed to its constructor and returns that same reference from
 * getView; nothing in the class reassigns the field.
 */
package com.zenmerel.zf.warehousing.uniquecode.create;

import androidx.annotation.NonNull;

public class UniqueCodeCreateViewModule {

    private UniqueCodeCreateView view;

    UniqueCodeCreateViewModule(@NonNull UniqueCodeCreateView view) {
        this.view = view;
    }

    @NonNull
    UniqueCodeCreateView getView() {
        return view;
    }
}
