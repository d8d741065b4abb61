/*
 * Static setters that write the injected Gson, login user and presenter straight into the
 * fragment's package-visible fields.
 */
package com.zenmerel.zf.query;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;

public final class QueryFragmentSetters {
  public static void setGson(QueryFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setUser(QueryFragment instance, LoginUser user) {
    instance.user = user;
  }

  /**
   * Overwrites any presenter the fragment already holds.
   */
  public static void setPresenter(QueryFragment instance, QueryPresenter presenter) {
    instance.presenter = presenter;
  }
}
