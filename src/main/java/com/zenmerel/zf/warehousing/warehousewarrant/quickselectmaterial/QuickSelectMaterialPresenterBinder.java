/*
 * Static setters that QuickSelectMaterialComponent uses to assign each package-private field of
 * QuickSelectMaterialPresenter after the bare constructor has run. They assign without checks, so
 * a null passes through and a repeat call replaces the value.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickselectmaterial;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.LoginService;
import com.zenmerel.zf.network.ReceiptService;

public final class QuickSelectMaterialPresenterBinder {
  public static void setGreenSession(QuickSelectMaterialPresenter quickSelectMaterialPresenter,
      DaoSession greenSession) {
    quickSelectMaterialPresenter.greenSession = greenSession;
  }

  public static void setGson(QuickSelectMaterialPresenter quickSelectMaterialPresenter,
      Gson gson) {
    quickSelectMaterialPresenter.gson = gson;
  }

  public static void setUser(QuickSelectMaterialPresenter quickSelectMaterialPresenter,
      LoginUser loginUser) {
    quickSelectMaterialPresenter.user = loginUser;
  }

  public static void setApiService(QuickSelectMaterialPresenter quickSelectMaterialPresenter,
      ReceiptService apiService) {
    quickSelectMaterialPresenter.apiService = apiService;
  }

  /**
   * LoginService goes into the field named service, kept apart from the ReceiptService that
   * setApiService sets.
   */
  public static void setService(QuickSelectMaterialPresenter quickSelectMaterialPresenter,
      LoginService service) {
    quickSelectMaterialPresenter.service = service;
  }

  /**
   * The view set here is the one the view module holds.
   */
  public static void setView(QuickSelectMaterialPresenter quickSelectMaterialPresenter,
      QuickSelectMaterialView view) {
    quickSelectMaterialPresenter.view = view;
  }
}
