/*
 * Writes injected values straight into the result fragment's package-private fields, without
 * public setters.
 */
package com.zenmerel.zf.disposal.result;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;

public final class ResultFragmentSetter {
  public static void setPresenter(BiddingHazardousWasteResultFragment instance, ResultPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setGson(BiddingHazardousWasteResultFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(BiddingHazardousWasteResultFragment instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }
}
