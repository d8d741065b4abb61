/*
 * Creates a bare presenter whose fields are filled afterwards by injection.
 */
package com.zenmerel.zf.household.manage.humiture;

public final class HouseholdHumiturePresenter_Factory {
    public static HouseholdHumiturePresenter create() {
        return new HouseholdHumiturePresenter();
    }
}
