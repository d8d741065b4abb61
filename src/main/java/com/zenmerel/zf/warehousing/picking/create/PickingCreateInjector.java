/*
 * Assigns the dependency fields of a PickingCreatePresenter one at a time through static setters,
 * since the presenter's constructor takes no arguments. Each setter overwrites the field directly.
 * The fields must be set before any request method runs, because those methods use api and view
 * without checking them.
 */
package com.zenmerel.zf.warehousing.picking.create;

import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.ImageUploader;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.UniqueCodeService;

public final class PickingCreateInjector {
  /**
   * The presenter's fields are package-private, so this class has to stay in the same package as
   * the presenter.
   */
  public static void setDaoSession(PickingCreatePresenter instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }

  public static void setGson(PickingCreatePresenter instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void setUser(PickingCreatePresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void setApi(PickingCreatePresenter instance, ReceiptService api) {
    instance.api = api;
  }

  public static void setImageUploader(PickingCreatePresenter instance, ImageUploader imageUploader) {
    instance.imageUploader = imageUploader;
  }

  public static void setRepository(PickingCreatePresenter instance,
      UniqueCodeService repository) {
    instance.repository = repository;
  }

  public static void setView(PickingCreatePresenter instance, PickingCreateView view) {
    instance.view = view;
  }
}
