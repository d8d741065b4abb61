/*
 * Holds the view handed to the component, so ProvideViewFactory can supply it to the presenter.
 */
package com.zenmerel.zf.household.manage;

import androidx.annotation.NonNull;

public class HouseholdManageModule {
    private HouseholdManageView view;

    HouseholdManageModule(@NonNull HouseholdManageView view) {
        this.view = view;
    }

    @NonNull
    HouseholdManageView getView() {
        return view;
    }
}
