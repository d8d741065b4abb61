/*
 * Creates a HouseholdListPresenter whose view and both data fields are still unset.
 */
package com.zenmerel.zf.household.list;


public final class HouseholdListPresenterFactory {
  public static HouseholdListPresenter newInstance() {
    return new HouseholdListPresenter();
  }
}
