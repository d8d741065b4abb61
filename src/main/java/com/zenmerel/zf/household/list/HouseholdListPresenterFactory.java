package com.zenmerel.zf.household.list;

import javax.inject.Provider;

/**
 * Returns a presenter with no fields set yet.
 */
public final class HouseholdListPresenterFactory implements Provider {
  public static HouseholdListPresenter newInstance() {
    return new HouseholdListPresenter();
  }
}
