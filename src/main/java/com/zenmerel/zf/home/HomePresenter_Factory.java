package com.zenmerel.zf.home;

import c.a.a_2;

public final class HomePresenter_Factory implements a_2 {
  public static HomePresenter create() {
    // Creates a presenter with no fields set; the component fills them in afterwards.
    return new HomePresenter();
  }
}
