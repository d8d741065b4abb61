package com.zenmerel.zf.household.manage.lock;

import b.a.b_2;
import c.a.a_2;

/**
 * Gives the module's view to the presenter.
 */
public final class LockManageViewFactory implements a_2 {
  public static LockManageView provideView(LockManageModule instance) {
    LockManageView view = instance.getView();
    // Checks the view before it is returned.
    b_2.d(view);
    return view;
  }
}
