/*
 * Static setters for the presenter's package-visible fields, one per dependency.
 * HouseholdManageComponentImpl.injectPresenter calls them on each new presenter.
 */
package com.zenmerel.zf.household.manage;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.WarehouseService;

public final class HouseholdManagePresenterInjector {
  public static void setView(HouseholdManagePresenter instance, HouseholdManageView view) {
    instance.view = view;
  }

  public static void setGson(HouseholdManagePresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setUser(HouseholdManagePresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void setWarehouseService(HouseholdManagePresenter instance,
      WarehouseService warehouseService) {
    instance.warehouseService = warehouseService;
  }

  /**
   * The DaoSession is stored in the field named greenHelper; the component passes
   * appComponent.getDaoSession() here.
   */
  public static void setGreenHelper(HouseholdManagePresenter instance,
      DaoSession greenHelper) {
    instance.greenHelper = greenHelper;
  }
}
