/*
 * Fills the package-private fields of a ScanUniqueCodeResultFragment with its dependencies, one
 * static setter per field. The setters only assign and do no null check, so a field left unset
 * stays null until the fragment reads it.
 */
package com.zenmerel.zf.common.scanuniquecoderesult;

import com.google.gson.Gson;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;

public final class ScanUniqueCodeResultFragmentInjector {
  public static void setConstantDataManager(ScanUniqueCodeResultFragment instance,
                                            ConstantDataManager constantDataManager) {
    instance.constantDataManager = constantDataManager;
  }

  public static void setGson(ScanUniqueCodeResultFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(ScanUniqueCodeResultFragment instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setPresenter(ScanUniqueCodeResultFragment instance,
                                  ScanUniqueCodeResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
