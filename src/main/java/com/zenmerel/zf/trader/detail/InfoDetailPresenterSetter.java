/*
 * Static setters that assign the presenter's package-private view, login user, API, Gson and
 * uploader fields. InfoDetailComponent.injectPresenter calls all five, once for each new
 * presenter. The setters write the fields directly without checks, because the component checks
 * each value for null first.
 */
package com.zenmerel.zf.trader.detail;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.ImageUploader;
import com.zenmerel.zf.network.TradingInfoService;

public final class InfoDetailPresenterSetter {
  public static void setGson(InfoDetailPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(InfoDetailPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setDataSource(InfoDetailPresenter instance, ImageUploader dataSource) {
    instance.dataSource = dataSource;
  }

  public static void setApi(InfoDetailPresenter instance, TradingInfoService api) {
    instance.api = api;
  }

  public static void setView(InfoDetailPresenter instance, InfoDetailView view) {
    instance.view = view;
  }
}
