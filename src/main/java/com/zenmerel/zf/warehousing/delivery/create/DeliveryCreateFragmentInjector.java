/*
 * Static setters that write dependencies into the package-visible fields of a
 * DeliveryCreateFragment, one setter per field.
 */
package com.zenmerel.zf.warehousing.delivery.create;

import com.google.gson.Gson;
import com.zenmerel.zf.common.action.UniqueCodeScanHelper;
import com.zenmerel.zf.data.LoginUser;

public final class DeliveryCreateFragmentInjector {
  public static void setGson(DeliveryCreateFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(DeliveryCreateFragment instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setPresenter(DeliveryCreateFragment instance,
                                  DeliveryCreatePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Each setter only assigns its argument, with no null check, so it must run before the fragment
   * reads that field.
   */
  public static void setScanHelper(DeliveryCreateFragment instance, UniqueCodeScanHelper scanHelper) {
    instance.scanHelper = scanHelper;
  }
}
