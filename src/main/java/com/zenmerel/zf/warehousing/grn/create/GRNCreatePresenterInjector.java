/*
 * Writes each dependency straight into one of the presenter's package-private fields, with one
 * static setter per field. No argument is checked, so passing null leaves that field null and the
 * failure shows up only when the presenter first uses it.
 */
package com.zenmerel.zf.warehousing.grn.create;

import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.UniqueCodeService;

public final class GRNCreatePresenterInjector {
  public static void setRepository(GRNCreatePresenter presenter, UniqueCodeService repository) {
    presenter.repository = repository;
  }

  public static void setLoginUser(GRNCreatePresenter presenter, LoginUser loginUser) {
    presenter.loginUser = loginUser;
  }

  public static void setApiService(GRNCreatePresenter presenter, ReceiptService apiService) {
    presenter.apiService = apiService;
  }

  public static void setDaoSession(GRNCreatePresenter presenter, DaoSession daoSession) {
    presenter.daoSession = daoSession;
  }

  public static void setGson(GRNCreatePresenter presenter, com.google.gson.Gson gson) {
    presenter.gson = gson;
  }

  /**
   * The view must be set before any request's response arrives, because every callback calls it
   * directly.
   */
  public static void setView(GRNCreatePresenter presenter, GRNView view) {
    presenter.view = view;
  }
}
