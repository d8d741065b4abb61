package com.zenmerel.zf.household.manage;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideViewFactory implements Provider {
  public static HouseholdManageView provideView(HouseholdManageModule instance) {
    // Returns the module's view, passed through Preconditions.d.
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
