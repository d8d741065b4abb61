/*
 * Static setters the component uses to fill the presenter's package-visible fields with the view,
 * login user, login service, receipt service, Gson and DAO session. Each call overwrites its field
 * with no null check. The presenter's network calls rely on api and view being set before they are
 * used.
 */
package com.zenmerel.zf.warehousing.transportation.detail;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.LoginService;
import com.zenmerel.zf.network.ReceiptService;

public final class PresenterInjectors {
  public static void injectDaoSession(ReceiptDetailPresenter instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }

  public static void injectGson(ReceiptDetailPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLoginUser(ReceiptDetailPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void injectApi(ReceiptDetailPresenter instance, ReceiptService api) {
    instance.api = api;
  }

  public static void injectRepository(ReceiptDetailPresenter instance, LoginService repository) {
    instance.repository = repository;
  }

  public static void injectView(ReceiptDetailPresenter instance, ReceiptDetailView view) {
    instance.view = view;
  }
}
