/*
 * Injection contract that the household-management component implements for its fragment.
 */
package com.zenmerel.zf.household.manage;

public interface HouseholdManageInjector {
  void inject(HouseholdManageFragment fragment);
}
