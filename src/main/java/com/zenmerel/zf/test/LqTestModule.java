/*
 * Holds the non-null LqTestView given at construction, for LqTestViewFactory to pass to the
 * presenter.
 */
package com.zenmerel.zf.test;

import androidx.annotation.NonNull;

public class LqTestModule
{
    private LqTestView view;

    LqTestModule(@NonNull LqTestView view) {
        dagger.internal.Preconditions.checkNotNull(view);
        this.view = view;
    }

    @NonNull LqTestView getView() {return view;}

}
