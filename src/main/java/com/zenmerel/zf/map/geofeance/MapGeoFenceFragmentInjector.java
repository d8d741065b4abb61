/*
 * Static setters that the component uses to fill the fragment's package-visible injected fields;
 * each one overwrites any earlier value.
 */
package com.zenmerel.zf.map.geofeance;

import com.google.gson.Gson;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;

public final class MapGeoFenceFragmentInjector {
  public static void setPresenter(MapGeoFenceFragment instance, MapGeoFencePresenter presenter) {
    // The fields are package-private, so setters in the same package can assign them directly.
    instance.presenter = presenter;
  }

  public static void setConstantDataManager(MapGeoFenceFragment instance,
      ConstantDataManager constantDataManager) {
    instance.constantDataManager = constantDataManager;
  }

  public static void setGson(MapGeoFenceFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(MapGeoFenceFragment instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }
}
