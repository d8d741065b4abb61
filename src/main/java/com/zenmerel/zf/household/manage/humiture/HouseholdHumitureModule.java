/*
 * Carries the view handed to the component; HouseholdHumitureModule_ProvideViewFactory reads it
 * through getView to give the presenter its view.
 */
package com.zenmerel.zf.household.manage.humiture;

import androidx.annotation.NonNull;

public class HouseholdHumitureModule {
    private HouseholdHumitureView view;

    HouseholdHumitureModule(@NonNull HouseholdHumitureView householdHumitureView) {
        this.view = householdHumitureView;
    }

    @NonNull
    HouseholdHumitureView getView() {
        return this.view;
    }
}
