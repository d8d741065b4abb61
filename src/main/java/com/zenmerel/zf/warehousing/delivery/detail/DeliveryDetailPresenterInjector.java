/*
 * Writes each dependency straight into the presenter's package-private fields with no null checks.
 * loadDetail dereferences repository and view, so at least those two setters must run before it is
 * called.
 */
package com.zenmerel.zf.warehousing.delivery.detail;

import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.ReceiptService;

public final class DeliveryDetailPresenterInjector {
  public static void setRepository(DeliveryDetailPresenter instance, ReceiptService repository) {
    instance.repository = repository;
  }

  public static void setDaoSession(DeliveryDetailPresenter instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }

  public static void setGson(DeliveryDetailPresenter instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(DeliveryDetailPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setView(DeliveryDetailPresenter instance, DeliveryDetailView view) {
    instance.view = view;
  }
}
