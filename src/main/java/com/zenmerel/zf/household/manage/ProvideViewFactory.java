package com.zenmerel.zf.household.manage;

import dagger.internal.Preconditions;

public final class ProvideViewFactory {
  public static HouseholdManageView provideView(HouseholdManageModule instance) {
    // Returns the module's view, passed through Preconditions.d.
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
