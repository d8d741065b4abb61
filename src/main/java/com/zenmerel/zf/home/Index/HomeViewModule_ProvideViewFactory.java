package com.zenmerel.zf.home.index;

import b.a.b_2;

import c.a.a_2;

public final class HomeViewModule_ProvideViewFactory implements a_2 {
  /**
   * Returns the module's own view, so every presenter gets that same instance.
   */
  public static HomeView provideView(HomeViewModule instance) {
    HomeView view = instance.getView();
    b_2.d(view);
    return view;
  }
}
