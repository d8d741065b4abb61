/*
 * Sets the fragment's package-private presenter, Gson and login user fields, so
 * DisposalComponentImpl can inject them without setters on the fragment.
 */
package com.zenmerel.zf.me.disposal;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;

public final class DisposalFragmentInjector {
  public static void setGson(DisposalCreateFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(DisposalCreateFragment instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setPresenter(DisposalCreateFragment instance, DisposalPresenter presenter) {
    instance.presenter = presenter;
  }
}
