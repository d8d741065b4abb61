package com.zenmerel.zf.household.manage;

import c.a.a_2;

public final class HouseholdManagePresenterFactory implements a_2 {
  /**
   * Returns a new presenter on every call, with no caching.
   */
  public static HouseholdManagePresenter create() {
    return new HouseholdManagePresenter();
  }
}
