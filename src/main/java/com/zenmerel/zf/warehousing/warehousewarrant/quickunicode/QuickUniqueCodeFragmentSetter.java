/*
 * Writes injected values into the package-visible fields of QuickUniqueCodeCreateFragment.
 * QuickUniqueCodeInjectorImpl calls these static setters while it injects the fragment.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickunicode;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;

public final class QuickUniqueCodeFragmentSetter {
  public static void setPresenter(QuickUniqueCodeCreateFragment instance,
      QuickUniqueCodePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setGson(QuickUniqueCodeCreateFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(QuickUniqueCodeCreateFragment instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }
}
