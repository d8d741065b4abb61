/*
 * Static setters that write the fragment's package-visible gson, user and presenter fields;
 * HouseholdManageComponentImpl calls them during injection.
 */
package com.zenmerel.zf.household.manage;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;

public final class HouseholdManageFragmentInjector {
  public static void setGson(HouseholdManageFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setUser(HouseholdManageFragment instance, LoginUser user) {
    instance.user = user;
  }

  public static void setPresenter(HouseholdManageFragment instance,
      HouseholdManagePresenter presenter) {
    instance.presenter = presenter;
  }
}
