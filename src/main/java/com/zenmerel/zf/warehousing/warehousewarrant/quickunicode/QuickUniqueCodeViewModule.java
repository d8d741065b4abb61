/*
 * Wraps the view that the presenter reports to; the fragment passes itself in when it builds its
 * injector.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickunicode;

import androidx.annotation.NonNull;

public class QuickUniqueCodeViewModule {

    private QuickUniqueCodeView view;

    QuickUniqueCodeViewModule(@NonNull QuickUniqueCodeView view) {
        this.view = view;
    }

    @NonNull
    QuickUniqueCodeView getView() {
        return view;
    }

}
