/*
 * Static setters that write the fragment's package-private injected fields. The component calls
 * each once per inject, overwriting any earlier value with no null check here.
 */
package com.zenmerel.zf.me;

import com.google.gson.Gson;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;

public final class UserFragmentInjector {
  public static void setPresenter(UserFragment instance, UserPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setGson(UserFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setConstantDataManager(UserFragment instance,
      ConstantDataManager constantDataManager) {
    instance.constantDataManager = constantDataManager;
  }

  public static void setLoginUser(UserFragment instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }
}
