/*
 * Static setters that write the presenter, ConstantService and Gson straight into LoginFragment's
 * package-private fields; DaggerLoginComponent calls them during injection.
 */
package com.zenmerel.zf.account.login;

import com.google.gson.Gson;
import com.zenmerel.zf.network.ConstantService;

public final class LoginFragmentInjector {

  public static void setGson(LoginFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setPresenter(LoginFragment instance,
      LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setApiService(LoginFragment instance,
      ConstantService apiService) {
    instance.apiService = apiService;
  }
}
