package com.zenmerel.zf.account.login.sms;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SmsLoginViewFactory implements Provider {
  /**
   * The module's view is checked by Preconditions.d before it is returned.
   */
  public static SmsLoginView proxyView(SmsLoginModule instance) {
    SmsLoginView view = instance.proxyView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
