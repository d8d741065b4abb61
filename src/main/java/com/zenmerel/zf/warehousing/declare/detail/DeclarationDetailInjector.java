/*
 * Static setters that assign each dependency straight into a package-private field of
 * DeclarationDetailPresenter, with no null checks. injectRepository and injectView must run before
 * loadDetail or reloadDetail, because both methods dereference those fields.
 */
package com.zenmerel.zf.warehousing.declare.detail;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.ReceiptService;

public final class DeclarationDetailInjector {
  public static void injectDaoSession(DeclarationDetailPresenter instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }

  public static void injectGson(DeclarationDetailPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectUser(DeclarationDetailPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void injectRepository(DeclarationDetailPresenter instance, ReceiptService repository) {
    instance.repository = repository;
  }

  /**
   * The view receives every result and error callback the presenter produces.
   */
  public static void injectView(DeclarationDetailPresenter instance,
      WarehousingDeclareDetailView view) {
    instance.view = view;
  }
}
