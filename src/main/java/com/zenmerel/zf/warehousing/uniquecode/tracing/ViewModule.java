/*
 * Holds the view so the component can hand it to the presenter through
 * ViewModuleProvideViewFactory.
 */
package com.zenmerel.zf.warehousing.uniquecode.tracing;

import androidx.annotation.NonNull;

public class ViewModule {
    private UniqueCodeTracingView view;

    ViewModule(@NonNull UniqueCodeTracingView view) {
        this.view = view;
    }

    @NonNull
    UniqueCodeTracingView getView() {
        return view;
    }
}
