/*
 * Static setters the component uses to fill LqTestPresenter's package-private fields. invokeInit
 * is called only after all four fields are set.
 */
package com.zenmerel.zf.test;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.LoginService;

public final class LqTestPresenterFieldSetter {
  /**
   * Takes an Object and casts it, so anything that is not an LqTestView throws ClassCastException
   * here.
   */
  public static void setView(LqTestPresenter instance, Object v) {
    instance.view = (LqTestView) v;
  }

  public static void setUserInfo(LqTestPresenter instance, LoginUser u) {
    instance.userInfo = u;
  }

  public static void setLoginService(LqTestPresenter instance, LoginService c) {
    instance.loginService = c;
  }

  public static void setGson(LqTestPresenter instance, Gson g) {
    instance.gson = g;
  }

  public static void invokeInit(LqTestPresenter instance) {
    instance.init();
  }
}
