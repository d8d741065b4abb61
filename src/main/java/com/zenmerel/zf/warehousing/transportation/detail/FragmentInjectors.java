/*
 * Static setters that store injected dependencies in the fragment's package-visible fields. The
 * component calls them during inject, and each one overwrites whatever the field held before, with
 * no null check.
 */
package com.zenmerel.zf.warehousing.transportation.detail;

import com.google.gson.Gson;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;

public final class FragmentInjectors {
  public static void injectDataManager(TransportationReceiptDetailFragment instance,
      ConstantDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectGson(TransportationReceiptDetailFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLoginUser(TransportationReceiptDetailFragment instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void injectPresenter(TransportationReceiptDetailFragment instance,
      ReceiptDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
