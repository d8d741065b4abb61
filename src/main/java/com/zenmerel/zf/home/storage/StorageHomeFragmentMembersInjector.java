/*
 * Assigns StorageHomeFragment's package-private presenter, loginUser and dataManager fields
 * directly. DaggerStorageHomeComponent calls these from injectFragment, and the fields stay null
 * until then.
 */
package com.zenmerel.zf.home.storage;

import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;

public final class StorageHomeFragmentMembersInjector {
  public static void injectPresenter(StorageHomeFragment instance, StoragePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLoginUser(StorageHomeFragment instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void injectDataManager(StorageHomeFragment instance,
      ConstantDataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
