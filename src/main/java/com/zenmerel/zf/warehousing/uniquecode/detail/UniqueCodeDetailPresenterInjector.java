/*
 * Sets the presenter's injected fields directly. DaggerUniqueCodeDetailComponent.injectPresenter
 * calls these setters right after newPresenter, before the presenter is handed to the fragment.
 */
package com.zenmerel.zf.warehousing.uniquecode.detail;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.UniqueCodeService;

public final class UniqueCodeDetailPresenterInjector {
  public static void injectLoginUser(UniqueCodeDetailPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void injectGson(UniqueCodeDetailPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectRepository(UniqueCodeDetailPresenter instance,
      UniqueCodeService repository) {
    instance.repository = repository;
  }

  public static void injectDaoSession(UniqueCodeDetailPresenter instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }

  public static void injectView(UniqueCodeDetailPresenter instance, UniqueCodeDetailView view) {
    instance.view = view;
  }
}
