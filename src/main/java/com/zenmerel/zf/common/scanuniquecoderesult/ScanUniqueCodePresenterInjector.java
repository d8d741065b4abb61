/*
 * Sets each dependency of a ScanUniqueCodeResultPresenter by writing its package-private field
 * directly after construction. None of these setters checks for null, and nothing enforces their
 * order. fetchUniqueCode reads dataService and view, so at least those two must be set before it
 * runs.
 */
package com.zenmerel.zf.common.scanuniquecoderesult;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.UniqueCodeService;

public final class ScanUniqueCodePresenterInjector {
  public static void setGreenService(ScanUniqueCodeResultPresenter instance,
                                     DaoSession greenService) {
    instance.greenService = greenService;
  }

  public static void setGson(ScanUniqueCodeResultPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(ScanUniqueCodeResultPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setDataService(ScanUniqueCodeResultPresenter instance,
                                    UniqueCodeService dataService) {
    instance.dataService = dataService;
  }

  public static void setView(ScanUniqueCodeResultPresenter instance,
                             ScanUniqueCodeResultView view) {
    instance.view = view;
  }
}
