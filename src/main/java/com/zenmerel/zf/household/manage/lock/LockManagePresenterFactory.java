/*
 * Creates a bare presenter whose fields are filled afterwards by injection.
 */
package com.zenmerel.zf.household.manage.lock;


public final class LockManagePresenterFactory {
  public static LockManagePresenter newInstance() {
    return new LockManagePresenter();
  }
}
