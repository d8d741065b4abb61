package com.zenmerel.zf.household.manage;

import b.a.b_2;
import c.a.a_2;

public final class ProvideViewFactory implements a_2 {
  public static HouseholdManageView provideView(HouseholdManageModule instance) {
    // Returns the module's view, passed through b_2.d.
    return b_2.d(instance.getView());
  }
}
