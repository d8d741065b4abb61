/*
 * Static setters that write each collaborator straight into a ForgotPasswordPresenter's fields, so
 * a component can fill a presenter built without constructor arguments.
 */
package com.zenmerel.zf.account.fp;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.AccountApi;
import com.zenmerel.zf.network.LoginService;

public final class ForgotPasswordPresenterInjector {
  /**
   * Each setter assigns without any check, so passing null leaves the presenter without that
   * collaborator.
   */
  public static void setApi(ForgotPasswordPresenter instance, AccountApi api) {
    instance.api = api;
  }

  public static void setGson(ForgotPasswordPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setUser(ForgotPasswordPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void setRepository(ForgotPasswordPresenter instance, LoginService repository) {
    instance.repository = repository;
  }

  public static void setView(ForgotPasswordPresenter instance, ForgotPasswordView view) {
    instance.view = view;
  }

  public static void initPresenter(ForgotPasswordPresenter instance) {
    instance.stop();
  }
}
