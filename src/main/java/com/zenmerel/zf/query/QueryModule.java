/*
 * Holds the QueryView that the presenter receives during injection.
 */
package com.zenmerel.zf.query;

import androidx.annotation.NonNull;

public class QueryModule {
    private QueryView view;

     QueryModule(@NonNull QueryView view) {
        this.view = view;
    }

    @NonNull
    QueryView view() {
        return view;
    }
}
