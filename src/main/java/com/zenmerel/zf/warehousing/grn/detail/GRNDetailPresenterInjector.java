/*
 * Static setters that write directly into GRNDetailPresenter's package-visible fields. The
 * component calls all five right after creating the presenter; until then view and dataService are
 * null and the presenter's loaders cannot run.
 */
package com.zenmerel.zf.warehousing.grn.detail;

import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.ReceiptService;

public final class GRNDetailPresenterInjector {
  public static void setView(GRNDetailPresenter instance, GRNDetailView view) {
    instance.view = view;
  }

  public static void setGson(GRNDetailPresenter instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void setGreenSession(GRNDetailPresenter instance, DaoSession greenSession) {
    instance.greenSession = greenSession;
  }

  public static void setLoginUser(GRNDetailPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setDataService(GRNDetailPresenter instance,
      ReceiptService dataService) {
    instance.dataService = dataService;
  }
}
