/*
 * Assigns each of the presenter's five package-private dependencies from outside its class. The
 * component calls these right after creating the presenter. None of them checks for null; those
 * checks happen in the component and in LockManageViewFactory before these run.
 */
package com.zenmerel.zf.household.manage.lock;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.WarehouseService;

public final class LockManagePresenterInjector {
  public static void setDaoSession(LockManagePresenter instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }

  public static void setGson(LockManagePresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(LockManagePresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setView(LockManagePresenter instance, LockManageView view) {
    instance.view = view;
  }

  public static void setWarehouseService(LockManagePresenter instance, WarehouseService warehouseService) {
    instance.warehouseService = warehouseService;
  }
}
