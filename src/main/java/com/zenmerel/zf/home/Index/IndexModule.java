/*
 * Holds the IndexView given to the component; IndexViewFactory reads it through getView to supply
 * the presenter's view.
 */
package com.zenmerel.zf.home.Index;

import androidx.annotation.NonNull;

public class IndexModule {

    private IndexView view;

    IndexModule(@NonNull IndexView view) {
        this.view = view;
    }

    @NonNull
    IndexView getView(){
        return this.view;
    }
}
