package com.zenmerel.zf.household.list;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns the module's view after a check on it.
 */
public final class ProvideViewFactory implements Provider {
  public static HouseholdListView provideView(HouseholdListModule instance) {
    HouseholdListView view = instance.getView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
