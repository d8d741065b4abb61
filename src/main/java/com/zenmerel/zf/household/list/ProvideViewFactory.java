/*
 * Returns the module's view for injection, and fails with a null-check error if the module holds
 * null.
 */
package com.zenmerel.zf.household.list;

import dagger.internal.Preconditions;

public final class ProvideViewFactory {
  public static HouseholdListView provideView(HouseholdListModule instance) {
    HouseholdListView view = instance.getView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
