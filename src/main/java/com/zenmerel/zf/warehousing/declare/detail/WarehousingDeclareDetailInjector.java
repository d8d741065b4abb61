/*
 * Assigns the detail fragment's package-level fields, with one static setter per field, by direct
 * assignment and no null check. DaggerWarehousingDeclareDetailComponent calls all five from
 * injectFragment, setting the dialog helper and presenter before the constant data, Gson and login
 * user. Calling a setter again replaces the earlier value.
 */
package com.zenmerel.zf.warehousing.declare.detail;

import com.google.gson.Gson;
import com.zenmerel.zf.common.action.ReceiptEventHandler;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;

public final class WarehousingDeclareDetailInjector {
  public static void injectDialogHelper(WarehousingDeclareDetailFragment instance,
      ReceiptEventHandler dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectConstantDataManager(WarehousingDeclareDetailFragment instance,
      ConstantDataManager constantDataManager) {
    instance.constantDataManager = constantDataManager;
  }

  public static void injectGson(WarehousingDeclareDetailFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLoginUser(WarehousingDeclareDetailFragment instance,
      LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void injectPresenter(WarehousingDeclareDetailFragment instance,
      DeclarationDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
