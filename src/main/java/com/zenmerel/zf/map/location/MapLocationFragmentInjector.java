/*
 * Assigns the fragment's package-private dependency fields one at a time;
 * DaggerMapLocationComponent calls these while injecting, and each simply overwrites its field.
 */
package com.zenmerel.zf.map.location;

import com.google.gson.Gson;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;

public final class MapLocationFragmentInjector {
  /**
   * The presenter passed here is already fully injected.
   */
  public static void injectPresenter(MapLocationFragment instance, MapLocationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConstantDataManager(MapLocationFragment instance,
      ConstantDataManager constantDataManager) {
    instance.constantDataManager = constantDataManager;
  }

  public static void injectGson(MapLocationFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLoginUser(MapLocationFragment instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }
}
