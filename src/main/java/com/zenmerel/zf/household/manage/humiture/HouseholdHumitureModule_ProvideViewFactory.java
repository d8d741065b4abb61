/*
 * Supplies the module's view to the presenter, throwing if getView returns null.
 */
package com.zenmerel.zf.household.manage.humiture;

public final class HouseholdHumitureModule_ProvideViewFactory {
    public static HouseholdHumitureView provideView(HouseholdHumitureModule householdHumitureModule) {
        return (HouseholdHumitureView)dagger.internal.Preconditions.checkNotNullFromProvides(householdHumitureModule.getView());
    }
}
