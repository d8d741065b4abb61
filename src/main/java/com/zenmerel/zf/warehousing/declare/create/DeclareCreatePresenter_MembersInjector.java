/*
 * Fills the five package-level fields of a DeclareCreatePresenter, with one static setter per
 * field, by plain assignment and no null check. The presenter's request methods dereference
 * apiService and view, so injectApiService and injectView must run before those methods. Calling a
 * setter a second time simply replaces the earlier value.
 */
package com.zenmerel.zf.warehousing.declare.create;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.ReceiptService;

public final class DeclareCreatePresenter_MembersInjector {
  public static void injectDaoSession(DeclareCreatePresenter instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }

  public static void injectGson(DeclareCreatePresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLoginUser(DeclareCreatePresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void injectApiService(DeclareCreatePresenter instance, ReceiptService apiService) {
    instance.apiService = apiService;
  }

  public static void injectView(DeclareCreatePresenter instance, WarehousingDeclareView view) {
    instance.view = view;
  }
}
