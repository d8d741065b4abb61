/*
 * Sets the fragment's package-visible presenter, login user and data manager fields.
 * DaggerWarehouseHomeComponent calls all three during inject, each with a value already checked
 * for null.
 */
package com.zenmerel.zf.home.warehouse;

import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;

public final class WarehouseHomeFragmentInjector {
  public static void injectDataManager(WarehouseHomeFragment target, ConstantDataManager dataManager) {
    target.dataManager = dataManager;
  }

  public static void injectLoginUser(WarehouseHomeFragment target, LoginUser loginUser) {
    target.loginUser = loginUser;
  }

  public static void injectPresenter(WarehouseHomeFragment target, WarehousePresenter presenter) {
    target.presenter = presenter;
  }
}
