/*
 * Stores already-built dependencies straight into the package-visible fields of
 * WarehousingPutOutFragment. DaggerPutOutComponent calls these from its inject path, and each
 * method only keeps the reference it is given.
 */
package com.zenmerel.zf.warehousing.delivery.outbounding.putout;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.common.action.UniqueCodeScanHelper;

public final class FragmentInjector {
  public static void injectGson(WarehousingPutOutFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectUser(WarehousingPutOutFragment instance, LoginUser user) {
    instance.user = user;
  }

  public static void injectPresenter(WarehousingPutOutFragment instance, PutOutPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScanHelper(WarehousingPutOutFragment instance,
      UniqueCodeScanHelper scanHelper) {
    instance.scanHelper = scanHelper;
  }
}
