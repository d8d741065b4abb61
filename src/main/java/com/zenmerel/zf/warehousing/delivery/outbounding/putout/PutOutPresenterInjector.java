/*
 * Writes each dependency into the matching package-visible field of PutOutPresenter.
 * DaggerPutOutComponent calls all six after creating the presenter and before the fragment gets
 * it. None of them checks its argument; the null checks happen in the caller.
 */
package com.zenmerel.zf.warehousing.delivery.outbounding.putout;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.UniqueCodeService;

public final class PutOutPresenterInjector {
  public static void setDaoSession(PutOutPresenter instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }

  public static void setGson(PutOutPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setUser(PutOutPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void setApiService(PutOutPresenter instance, ReceiptService apiService) {
    instance.apiService = apiService;
  }

  public static void setUniqueCodeService(PutOutPresenter instance, UniqueCodeService uniqueCodeService) {
    instance.uniqueCodeService = uniqueCodeService;
  }

  /**
   * The view here is the fragment itself, which passes itself into PutOutModule.
   */
  public static void setView(PutOutPresenter instance, PutOutView view) {
    instance.view = view;
  }
}
