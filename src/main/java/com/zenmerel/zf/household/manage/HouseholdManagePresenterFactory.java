/*
 * Creates a bare presenter; the component then fills its fields through
 * HouseholdManagePresenterInjector.
 */
package com.zenmerel.zf.household.manage;


public final class HouseholdManagePresenterFactory {
  public static HouseholdManagePresenter create() {
    return new HouseholdManagePresenter();
  }
}
