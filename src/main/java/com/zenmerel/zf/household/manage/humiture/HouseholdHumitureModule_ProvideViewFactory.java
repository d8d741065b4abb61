package com.zenmerel.zf.household.manage.humiture;

public final class HouseholdHumitureModule_ProvideViewFactory
implements c.a.a_2 {
    /**
     * Returns the module's view after passing it through a check, so a null view is caught here.
     */
    public static HouseholdHumitureView provideView(HouseholdHumitureModule householdHumitureModule) {
        return (HouseholdHumitureView)b.a.b_2.d(householdHumitureModule.getView());
    }
}
