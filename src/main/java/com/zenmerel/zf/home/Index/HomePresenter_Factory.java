package com.zenmerel.zf.home.index;

import c.a.a_2;

/**
 * Builds a bare presenter. Its fields stay null until HomePresenterInjector fills them.
 */
public final class HomePresenter_Factory implements a_2 {
  public static HomePresenter newInstance() {
    return new HomePresenter();
  }
}
