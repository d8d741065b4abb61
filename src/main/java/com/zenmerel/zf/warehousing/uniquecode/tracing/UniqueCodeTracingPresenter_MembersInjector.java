/*
 * Sets each presenter dependency by direct field assignment within the package. The component
 * calls all five before handing the presenter to the fragment, and loadUniqueCode uses view and
 * repository without null checks.
 */
package com.zenmerel.zf.warehousing.uniquecode.tracing;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.UniqueCodeService;

public final class UniqueCodeTracingPresenter_MembersInjector {
  public static void injectDatabase(UniqueCodeTracingPresenter instance, DaoSession database) {
    instance.database = database;
  }

  public static void injectGson(UniqueCodeTracingPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLoginUser(UniqueCodeTracingPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void injectRepository(UniqueCodeTracingPresenter instance,
      UniqueCodeService repository) {
    instance.repository = repository;
  }

  public static void injectView(UniqueCodeTracingPresenter instance, UniqueCodeTracingView view) {
    instance.view = view;
  }
}
