/*
 * Static setters that place Gson, the LoginUser and the DeclareCreatePresenter into
 * WarehousingDeclareFragment's package-private fields. WarehousingDeclareComponentImpl calls them
 * while injecting the fragment.
 */
package com.zenmerel.zf.warehousing.declare.create;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;

public final class WarehousingDeclareMembersInjector {
  public static void setGson(WarehousingDeclareFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(WarehousingDeclareFragment instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setPresenter(WarehousingDeclareFragment instance,
      DeclareCreatePresenter presenter) {
    instance.presenter = presenter;
  }
}
