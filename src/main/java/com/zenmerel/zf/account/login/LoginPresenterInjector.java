/*
 * Static setters that fill LoginPresenter's package-private and protected fields one by one,
 * letting DaggerLoginComponent complete a presenter created with its no-argument constructor. They
 * assign without checks; the component null-checks each app-component value before passing it.
 */
package com.zenmerel.zf.account.login;

import android.content.Context;

import com.telladex.xm.util.TokenInterceptor;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.AccountApi;
import com.zenmerel.zf.network.ConstantService;

public final class LoginPresenterInjector {

  public static void setContext(LoginPresenter instance, Context context) {
    instance.context = context;
  }

  public static void setDaoSession(LoginPresenter instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }

  public static void setLoginApi(LoginPresenter instance, AccountApi loginApi) {
    instance.loginApi = loginApi;
  }

  public static void setCurrentUser(LoginPresenter instance, LoginUser currentUser) {
    instance.currentUser = currentUser;
  }

  public static void setTokenManager(LoginPresenter instance,
      TokenInterceptor tokenManager) {
    instance.tokenManager = tokenManager;
  }

  /**
   * The view comes from LoginModule rather than the app component, so it is the fragment being
   * injected.
   */
  public static void setView(LoginPresenter instance, LoginView view) {
    instance.view = view;
  }

  public static void setCaptchaApi(LoginPresenter instance, ConstantService captchaApi) {
    instance.captchaApi = captchaApi;
  }
}
