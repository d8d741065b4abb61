/*
 * Static setters that write the injector's values into the presenter's package-visible fields. The
 * injector calls them after the presenter is created and before the fragment receives it.
 */
package com.zenmerel.zf.query;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.LoginService;

public final class QueryPresenterSetters {
  public static void setGreenService(QueryPresenter instance, DaoSession greenService) {
    instance.greenService = greenService;
  }

  public static void setGson(QueryPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setUser(QueryPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void setRepository(QueryPresenter instance, LoginService repository) {
    instance.repository = repository;
  }

  /**
   * The view passed here is the query fragment, taken from the module.
   */
  public static void setView(QueryPresenter instance, QueryView view) {
    instance.view = view;
  }
}
