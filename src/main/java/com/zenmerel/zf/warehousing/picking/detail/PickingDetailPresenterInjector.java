/*
 * Assigns PickingDetailPresenter's package-private fields through static setters. The component
 * calls them right after construction, so api and view are set before the fragment can trigger
 * loadReceipt.
 */
package com.zenmerel.zf.warehousing.picking.detail;

import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.ReceiptService;

public final class PickingDetailPresenterInjector {
  public static void setDaoSession(PickingDetailPresenter instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }

  public static void setGson(PickingDetailPresenter instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void setUser(PickingDetailPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void setApi(PickingDetailPresenter instance, ReceiptService api) {
    instance.api = api;
  }

  public static void setView(PickingDetailPresenter instance, PickingDetailView view) {
    instance.view = view;
  }
}
