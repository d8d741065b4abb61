/*
 * Sets the four fields that DaggerHomeComponent.injectFragment fills on the fragment; that method
 * null-checks each value it takes from appComponent before passing it here.
 */
package com.zenmerel.zf.home.index;

import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;

/**
 * Writes directly into the fragment's package-visible fields. No argument is checked here.
 */
public final class HomeFragmentInjector {
  public static void injectConstantDataManager(IHomeFragment instance,ConstantDataManager constantDataManager) {
    instance.dataManager = constantDataManager;
  }

  public static void injectDaoSession(IHomeFragment instance,DaoSession daoSession) {
    instance.daoManager = daoSession;
  }

  public static void injectLoginUser(IHomeFragment instance,LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  /**
   * Each inject passes a newly built presenter, so a second inject replaces the fragment's earlier
   * one.
   */
  public static void injectPresenter(IHomeFragment instance,HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
