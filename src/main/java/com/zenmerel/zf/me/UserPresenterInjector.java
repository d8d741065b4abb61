/*
 * Static setters the component uses to fill each presenter's package-private fields right after
 * creation, starting with the view. Each setter overwrites its field without a null check; the
 * component does its null checks before calling.
 */
package com.zenmerel.zf.me;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.LoginService;
import com.telladex.xm.util.TokenInterceptor;

public final class UserPresenterInjector {
  public static void setView(UserPresenter instance, UserView view) {
    instance.view = view;
  }

  /**
   * The login service is stored under the name userApi.
   */
  public static void setUserApi(UserPresenter instance, LoginService userApi) {
    instance.userApi = userApi;
  }

  public static void setGson(UserPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(UserPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setDaoSession(UserPresenter instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }

  public static void setTokenInterceptor(UserPresenter instance, TokenInterceptor tokenInterceptor) {
    instance.tokenInterceptor = tokenInterceptor;
  }
}
