/*
 * Sets the detail fragment's injected fields directly, one setter per field.
 * DaggerUniqueCodeDetailComponent.injectFragment calls them, so the fields must stay
 * package-visible.
 */
package com.zenmerel.zf.warehousing.uniquecode.detail;

import com.google.gson.Gson;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;

public final class UniqueCodeDetailInjector {
  public static void injectPresenter(UniqueCodeDetailFragment instance,
      UniqueCodeDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(UniqueCodeDetailFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectConstantDataManager(UniqueCodeDetailFragment instance,
      ConstantDataManager constantDataManager) {
    instance.constantDataManager = constantDataManager;
  }

  public static void injectLoginUser(UniqueCodeDetailFragment instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }
}
