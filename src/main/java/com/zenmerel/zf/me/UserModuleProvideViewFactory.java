package com.zenmerel.zf.me;

public final class UserModuleProvideViewFactory implements c.a.a_2 {
  /**
   * Returns the module's view after passing it through b.a.b_2.d.
   */
  public static UserView provideView(UserModule instance) {
    return b.a.b_2.d(instance.getView());
  }
}
