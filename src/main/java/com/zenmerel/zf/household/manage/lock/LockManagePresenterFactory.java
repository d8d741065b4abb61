package com.zenmerel.zf.household.manage.lock;

import javax.inject.Provider;

/**
 * Makes presenters with no fields set. The component injects them afterwards.
 */
public final class LockManagePresenterFactory implements Provider {
  public static LockManagePresenter newInstance() {
    return new LockManagePresenter();
  }
}
