package com.zenmerel.zf.home;

import b.a.b_2;
import c.a.a_2;

public final class HomeModule_ProvideViewFactory implements a_2 {

  /**
   * Returns the module's view after passing it through b_2.d.
   */
  public static HomeView provideView(HomeModule instance) {
    return b_2.d(instance.provideView());
  }
}
