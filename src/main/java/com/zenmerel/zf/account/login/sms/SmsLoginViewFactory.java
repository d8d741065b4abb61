package com.zenmerel.zf.account.login.sms;

import b.a.b_2;
import c.a.a_2;

@SuppressWarnings("ALL")
public final class SmsLoginViewFactory implements a_2 {
  /**
   * The module's view is checked by b_2.d before it is returned.
   */
  public static SmsLoginView proxyView(SmsLoginModule instance) {
    SmsLoginView view = instance.proxyView();
    b_2.d(view);
    return view;
  }
}
