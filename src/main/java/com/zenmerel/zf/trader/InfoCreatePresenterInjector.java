/*
 * Static setters that fill each of the presenter's package-private dependency fields; the
 * component calls all five in injectPresenter right after the factory creates the instance.
 */
package com.zenmerel.zf.trader;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.ImageUploader;
import com.zenmerel.zf.network.TradingInfoService;

public final class InfoCreatePresenterInjector {
  public static void setGson(InfoCreatePresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(InfoCreatePresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setRepository(InfoCreatePresenter instance, ImageUploader repository) {
    instance.repository = repository;
  }

  public static void setApi(InfoCreatePresenter instance, TradingInfoService api) {
    instance.api = api;
  }

  /**
   * Only the view setter takes its value from the module instead of the app component.
   */
  public static void setView(InfoCreatePresenter instance, InfoCreateView view) {
    instance.view = view;
  }
}
