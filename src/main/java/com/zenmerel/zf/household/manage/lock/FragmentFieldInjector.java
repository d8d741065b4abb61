/*
 * Assigns the fragment's package-private gson, loginUser and presenter fields from outside its
 * class, so the lock-manage component can fill them during injection.
 */
package com.zenmerel.zf.household.manage.lock;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;

public final class FragmentFieldInjector {
  public static void setGson(HouseholdLockManageFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(HouseholdLockManageFragment instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setPresenter(HouseholdLockManageFragment instance,
      LockManagePresenter presenter) {
    instance.presenter = presenter;
  }
}
