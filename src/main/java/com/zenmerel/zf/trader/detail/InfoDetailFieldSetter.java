/*
 * Static setters that assign the fragment's package-private presenter, Gson and login-user fields;
 * InfoDetailComponent.injectFragment calls them.
 */
package com.zenmerel.zf.trader.detail;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;

public final class InfoDetailFieldSetter {
  public static void setPresenter(InfoDetailFragment instance, InfoDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setGson(InfoDetailFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(InfoDetailFragment instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }
}
