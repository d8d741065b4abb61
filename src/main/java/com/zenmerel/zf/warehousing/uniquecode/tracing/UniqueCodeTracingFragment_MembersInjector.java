/*
 * Assigns each injectable fragment field directly, which works because the fields are
 * package-private and this class is in the fragment's package. The component calls these setters
 * in a fixed order during inject, and each one overwrites its field, so a second inject replaces
 * every value.
 */
package com.zenmerel.zf.warehousing.uniquecode.tracing;

import com.google.gson.Gson;
import com.zenmerel.zf.common.action.ReceiptEventHandler;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;

public final class UniqueCodeTracingFragment_MembersInjector {
  public static void injectPresenter(UniqueCodeTracingFragment instance,
      UniqueCodeTracingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConstantDataManager(UniqueCodeTracingFragment instance,
      ConstantDataManager constantDataManager) {
    instance.constantDataManager = constantDataManager;
  }

  public static void injectEventPresenter(UniqueCodeTracingFragment instance,
      ReceiptEventHandler eventPresenter) {
    instance.eventPresenter = eventPresenter;
  }

  public static void injectGson(UniqueCodeTracingFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLoginUser(UniqueCodeTracingFragment instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }
}
