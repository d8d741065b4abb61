package com.zenmerel.zf.household.list;

import c.a.a_2;

/**
 * Returns a presenter with no fields set yet.
 */
public final class HouseholdListPresenterFactory implements a_2 {
  public static HouseholdListPresenter newInstance() {
    return new HouseholdListPresenter();
  }
}
