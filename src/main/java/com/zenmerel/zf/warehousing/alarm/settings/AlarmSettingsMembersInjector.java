/*
 * Static setters that fill the package-private fields of an AlarmSettingsPresenter one at a time.
 * A caller can build the presenter with its no-argument constructor and then give it its view,
 * user, service, Gson and DAO session before any load or submit call.
 */
package com.zenmerel.zf.warehousing.alarm.settings;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.WarehouseService;

public final class AlarmSettingsMembersInjector {
  public static void setDaoSession(AlarmSettingsPresenter instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }

  public static void setGson(AlarmSettingsPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(AlarmSettingsPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setView(AlarmSettingsPresenter instance, AlarmSettingsView view) {
    instance.view = view;
  }

  public static void setApi(AlarmSettingsPresenter instance, WarehouseService api) {
    instance.api = api;
  }
}
