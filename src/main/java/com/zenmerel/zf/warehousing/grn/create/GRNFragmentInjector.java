/*
 * Assigns the fragment's Gson, login user, presenter and scan helper directly, with one static
 * setter per field and no null checks. GRNFragment must keep these fields visible within the
 * package.
 */
package com.zenmerel.zf.warehousing.grn.create;

import com.zenmerel.zf.common.action.UniqueCodeScanHelper;
import com.zenmerel.zf.data.LoginUser;

public final class GRNFragmentInjector {
  public static void setGson(GRNFragment fragment, com.google.gson.Gson gson) {
    fragment.gson = gson;
  }

  public static void setLoginUser(GRNFragment fragment, LoginUser loginUser) {
    fragment.loginUser = loginUser;
  }

  public static void setPresenter(GRNFragment fragment, GRNCreatePresenter presenter) {
    fragment.presenter = presenter;
  }

  public static void setScanHelper(GRNFragment fragment, UniqueCodeScanHelper scanHelper) {
    fragment.scanHelper = scanHelper;
  }
}
