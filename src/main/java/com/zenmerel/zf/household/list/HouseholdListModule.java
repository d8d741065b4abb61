/*
 * Keeps the HouseholdListView given at construction and returns it to ProvideViewFactory when the
 * presenter is injected.
 */
package com.zenmerel.zf.household.list;

import androidx.annotation.NonNull;

public class HouseholdListModule {
    private HouseholdListView view;

    HouseholdListModule(@NonNull HouseholdListView view) {
        this.view = view;
    }

    @NonNull
    HouseholdListView getView() {
        return view;
    }
}
