/*
 * Writes the presenter's dependencies into its package-visible fields: view, login user, login
 * service, unique-code service, Gson and DAO session. QuickUniqueCodeInjectorImpl.injectPresenter
 * calls each setter once on a new presenter, taking the view from the module and the rest from the
 * app component.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickunicode;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.LoginService;
import com.zenmerel.zf.network.UniqueCodeService;

public final class QuickUniqueCodePresenterSetter {
  public static void setView(QuickUniqueCodePresenter instance, QuickUniqueCodeView view) {
    instance.view = view;
  }

  public static void setLoginUser(QuickUniqueCodePresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setLoginService(QuickUniqueCodePresenter instance, LoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setUniqueCodeApi(QuickUniqueCodePresenter instance,
      UniqueCodeService uniqueCodeApi) {
    instance.uniqueCodeApi = uniqueCodeApi;
  }

  public static void setGson(QuickUniqueCodePresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setDaoSession(QuickUniqueCodePresenter instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }
}
