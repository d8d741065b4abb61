/*
 * Entry point that fills a HouseholdHumitureManageFragment's dependencies through its single
 * inject method.
 */
package com.zenmerel.zf.household.manage.humiture;

public interface HouseholdHumitureComponent {
    public void inject(HouseholdHumitureManageFragment fragment);
}
