/*
 * Static setters that PutInComponent uses to assign each injectable field of PutInPresenter. They
 * only assign, so a second call replaces the earlier value and a null leaves the field null.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.putin;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.UniqueCodeService;

public final class PutInPresenterBinder {
  public static void setGreenSession(PutInPresenter putInPresenter, DaoSession greenSession) {
    putInPresenter.greenSession = greenSession;
  }

  public static void setGson(PutInPresenter putInPresenter, Gson gson) {
    putInPresenter.gson = gson;
  }

  public static void setUser(PutInPresenter putInPresenter, LoginUser loginUser) {
    putInPresenter.user = loginUser;
  }

  public static void setApiService(PutInPresenter putInPresenter, ReceiptService apiService) {
    putInPresenter.apiService = apiService;
  }

  public static void setRepository(PutInPresenter putInPresenter, UniqueCodeService repository) {
    putInPresenter.repository = repository;
  }

  /**
   * The view set here is the one the request callbacks report to.
   */
  public static void setView(PutInPresenter putInPresenter, PutInView view) {
    putInPresenter.view = view;
  }
}
