/*
 * Holds static setters that put the presenter and the LoginUser into IndexFragment's
 * package-private fields; DaggerIndexComponent calls them during injection.
 */
package com.zenmerel.zf.home.Index;

import com.zenmerel.zf.data.LoginUser;

public final class IndexFragmentInjector {
  public static void setPresenter(IndexFragment instance, IndexPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setLoginUser(IndexFragment instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }
}
