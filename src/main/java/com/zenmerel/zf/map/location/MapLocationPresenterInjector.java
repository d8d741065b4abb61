/*
 * Sets the presenter's package-private dependency fields, one static method per field.
 * DaggerMapLocationComponent calls setView first, then the login user, unique code service, Gson,
 * DAO session and API service setters.
 */
package com.zenmerel.zf.map.location;

import com.google.gson.Gson;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.TransportService;
import com.zenmerel.zf.network.UniqueCodeService;
import com.zenmerel.zf.data.LoginUser;

public final class MapLocationPresenterInjector {
  public static void setDao(MapLocationPresenter instance, DaoSession dao) {
    instance.dao = dao;
  }

  public static void setGson(MapLocationPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(MapLocationPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setApiService(MapLocationPresenter instance, TransportService apiService) {
    instance.apiService = apiService;
  }

  public static void setUniqueCodeService(MapLocationPresenter instance, UniqueCodeService uniqueCodeService) {
    instance.uniqueCodeService = uniqueCodeService;
  }

  /**
   * The view set here receives loadDevices' located traces and errors.
   */
  public static void setView(MapLocationPresenter instance, MapLocationView view) {
    instance.view = view;
  }
}
