/*
 * Sets HomePresenter's package-private fields one at a time; DaggerHomeComponent calls the four
 * setters and then injectMembers.
 */
package com.zenmerel.zf.home;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.LoginService;

public final class HomePresenter_MembersInjector {
  public static void setGson(HomePresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setUser(HomePresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void setLoginService(HomePresenter instance, LoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setView(HomePresenter instance, HomeView view) {
    instance.view = view;
  }

  public static void injectMembers(HomePresenter instance) {
    // Only calls the hook, so it must follow the setters for onInjected to see the fields.
    instance.onInjected();
  }
}
