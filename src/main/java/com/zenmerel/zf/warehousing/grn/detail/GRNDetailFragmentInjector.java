/*
 * Static setters that write straight into GRNDetailFragment's package-visible fields; the
 * component calls them after the fragment exists, so the values are in place only once inject has
 * run. Each call overwrites its field, so a repeated call keeps the last value.
 */
package com.zenmerel.zf.warehousing.grn.detail;

import com.zenmerel.zf.common.action.ReceiptEventHandler;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;

public final class GRNDetailFragmentInjector {
  public static void injectDialogHelper(GRNDetailFragment instance, ReceiptEventHandler dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectConstantDataManager(GRNDetailFragment instance,
      ConstantDataManager constantDataManager) {
    instance.constantDataManager = constantDataManager;
  }

  public static void injectGson(GRNDetailFragment instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectPresenter(GRNDetailFragment instance, GRNDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLoginUser(GRNDetailFragment instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }
}
