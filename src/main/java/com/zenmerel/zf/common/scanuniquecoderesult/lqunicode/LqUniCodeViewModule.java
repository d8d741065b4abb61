/*
 * Wraps the list view so the component can hand it to the presenter through the view provider.
 */
package com.zenmerel.zf.common.scanuniquecoderesult.lqunicode;

import androidx.annotation.NonNull;

public class LqUniCodeViewModule {
    private LqUniCodeView view;

    LqUniCodeViewModule(@NonNull LqUniCodeView view) {
        this.view = view;
    }

    @NonNull
    LqUniCodeView getView() {
        return view;
    }
}
