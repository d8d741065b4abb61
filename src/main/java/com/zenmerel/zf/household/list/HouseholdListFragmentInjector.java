/*
 * Sets the fragment's package-private presenter and ConstantDataManager fields, and
 * DaggerHouseholdListComponent calls both while injecting the fragment.
 */
package com.zenmerel.zf.household.list;

import com.zenmerel.zf.data.ConstantDataManager;

public final class HouseholdListFragmentInjector {
  public static void injectConstantDataManager(HouseholdListFragment instance,
      ConstantDataManager constantDataManager) {
    instance.constantDataManager = constantDataManager;
  }

  public static void injectPresenter(HouseholdListFragment instance,
      HouseholdListPresenter presenter) {
    instance.presenter = presenter;
  }
}
