/*
 * Static setters, one per injected field of DeliveryDetailFragment, which
 * DaggerDeliveryDetailComponent calls during inject. Each only assigns its argument, because the
 * component performs the non-null checks before calling them.
 */
package com.zenmerel.zf.warehousing.delivery.detail;

import com.google.gson.Gson;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;

public final class DeliveryDetailFragmentInjector {
  public static void setConstantDataManager(DeliveryDetailFragment instance,
                                            ConstantDataManager constantDataManager) {
    instance.constantDataManager = constantDataManager;
  }

  public static void setGson(DeliveryDetailFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(DeliveryDetailFragment instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setPresenter(DeliveryDetailFragment instance,
                                  DeliveryDetailPresenter presenter) {
    // The presenter passed in is already fully injected by the component.
    instance.presenter = presenter;
  }
}
