/*
 * Static setters that fill each package-visible dependency field of a DeliveryCreatePresenter, one
 * per field. They only assign, with no null checks and no call order of their own. The presenter's
 * request methods dereference api and view, so those two must be set first.
 */
package com.zenmerel.zf.warehousing.delivery.create;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.ImageUploader;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.UniqueCodeService;

public final class DeliveryCreatePresenterInjector {
  public static void setDaoSession(DeliveryCreatePresenter instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }

  public static void setGson(DeliveryCreatePresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(DeliveryCreatePresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  /**
   * api is the ReceiptService that every request method of the presenter calls.
   */
  public static void setApi(DeliveryCreatePresenter instance, ReceiptService api) {
    instance.api = api;
  }

  public static void setImageUploader(DeliveryCreatePresenter instance,
                                      ImageUploader imageUploader) {
    instance.imageUploader = imageUploader;
  }

  public static void setRepository(DeliveryCreatePresenter instance,
                                   UniqueCodeService repository) {
    instance.repository = repository;
  }

  /**
   * view receives every callback result, including toasts and dialog dismissal.
   */
  public static void setView(DeliveryCreatePresenter instance, DeliveryCreateView view) {
    instance.view = view;
  }
}
