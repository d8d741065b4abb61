/*
 * Returns the module's view and throws if the module holds null, so the presenter is never given a
 * null view.
 */
package com.zenmerel.zf.household.manage.lock;

import dagger.internal.Preconditions;

public final class LockManageViewFactory {
  public static LockManageView provideView(LockManageModule instance) {
    LockManageView view = instance.getView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
