/*
 * Holds static setters for IndexPresenter's package-private view and LoginService fields;
 * DaggerIndexComponent calls setView first, then setLoginService.
 */
package com.zenmerel.zf.home.Index;

import com.zenmerel.zf.network.LoginService;

public final class IndexPresenterInjector {
  public static void setLoginService(IndexPresenter instance, LoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setView(IndexPresenter instance, IndexView view) {
    instance.view = view;
  }
}
