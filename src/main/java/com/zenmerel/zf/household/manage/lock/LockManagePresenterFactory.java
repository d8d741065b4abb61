package com.zenmerel.zf.household.manage.lock;

import c.a.a_2;

/**
 * Makes presenters with no fields set. The component injects them afterwards.
 */
public final class LockManagePresenterFactory implements a_2 {
  public static LockManagePresenter newInstance() {
    return new LockManagePresenter();
  }
}
