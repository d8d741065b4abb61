package com.zenmerel.zf.household.manage;

import javax.inject.Provider;

public final class HouseholdManagePresenterFactory implements Provider {
  /**
   * Returns a new presenter on every call, with no caching.
   */
  public static HouseholdManagePresenter create() {
    return new HouseholdManagePresenter();
  }
}
