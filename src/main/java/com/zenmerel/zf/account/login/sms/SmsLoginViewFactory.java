package com.zenmerel.zf.account.login.sms;

import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class SmsLoginViewFactory {
  /**
   * The module's view is checked by Preconditions.d before it is returned.
   */
  public static SmsLoginView proxyView(SmsLoginModule instance) {
    SmsLoginView view = instance.proxyView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
