package com.zenmerel.zf.household.list;

import b.a.b_2;
import c.a.a_2;

/**
 * Returns the module's view after a check on it.
 */
public final class ProvideViewFactory implements a_2 {
  public static HouseholdListView provideView(HouseholdListModule instance) {
    HouseholdListView view = instance.getView();
    b_2.d(view);
    return view;
  }
}
