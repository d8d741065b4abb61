/*
 * Static setters that write the presenter and Gson into the fragment's package-private fields
 * during component injection.
 */
package com.zenmerel.zf.account.login.sms;

import com.google.gson.Gson;

@SuppressWarnings("ALL")
public final class SmsLoginFragmentInjector {
  public static void setGson(final SmsLoginFragment target, final Gson value) {
    target.gson = value;
  }

  public static void setPresenter(SmsLoginFragment target, SmsLoginPresenter presenter) {
    target.presenter = presenter;
  }
}
