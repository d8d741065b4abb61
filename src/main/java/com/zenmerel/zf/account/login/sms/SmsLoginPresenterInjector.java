/*
 * Static setters that write the presenter's package-private dependencies; SmsLoginComponentImpl
 * calls each one after creating a presenter.
 */
package com.zenmerel.zf.account.login.sms;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.AccountApi;
import com.telladex.xm.util.TokenInterceptor;

@SuppressWarnings("ALL")
public final class SmsLoginPresenterInjector {
  public static void setApi(final SmsLoginPresenter target, final AccountApi value) {
    target.api = value;
  }

  public static void setDaoSession(final SmsLoginPresenter target, final DaoSession value) {
    target.daoSession = value;
  }

  public static void setGson(final SmsLoginPresenter target, final Gson value) {
    target.gson = value;
  }

  public static void setUser(final SmsLoginPresenter target, final LoginUser value) {
    target.user = value;
  }

  public static void setTokenStore(final SmsLoginPresenter target, final TokenInterceptor value) {
    target.tokenStore = value;
  }

  /**
   * It takes an Object and casts it, so a value that is not a SmsLoginView throws
   * ClassCastException here rather than at a later call.
   */
  public static void setView(final SmsLoginPresenter target, final Object value) {
    target.view = (SmsLoginView) value;
  }
}
