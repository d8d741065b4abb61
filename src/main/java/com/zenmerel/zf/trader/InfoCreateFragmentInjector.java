/*
 * Static setters that store the presenter, Gson and login user into the fragment's package-private
 * fields; the component calls them during inject.
 */
package com.zenmerel.zf.trader;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;

public final class InfoCreateFragmentInjector {
  public static void setGson(InfoCreateFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(InfoCreateFragment instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setPresenter(InfoCreateFragment instance, InfoCreatePresenter presenter) {
    instance.presenter = presenter;
  }
}
