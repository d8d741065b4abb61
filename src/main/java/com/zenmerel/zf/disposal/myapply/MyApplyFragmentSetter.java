/*
 * Writes injected values straight into the fragment's package-private fields, so the component can
 * fill them without public setters.
 */
package com.zenmerel.zf.disposal.myapply;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;

public final class MyApplyFragmentSetter {
  public static void setPresenter(BiddingHazardousWasteMyApplyFragment instance, MyApplyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setGson(BiddingHazardousWasteMyApplyFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(BiddingHazardousWasteMyApplyFragment instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }
}
