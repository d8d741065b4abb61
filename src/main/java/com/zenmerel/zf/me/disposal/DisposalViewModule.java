/*
 * Holds the view passed by the fragment so DisposalViewProvider can supply it to the presenter.
 */
package com.zenmerel.zf.me.disposal;

import androidx.annotation.NonNull;

public class DisposalViewModule {
    private DisposalView view;

    DisposalViewModule(@NonNull DisposalView view) {
        this.view = view;
    }

    @NonNull
    DisposalView getView() {
        return view;
    }
}
