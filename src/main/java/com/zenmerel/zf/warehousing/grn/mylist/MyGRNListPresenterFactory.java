package com.zenmerel.zf.warehousing.grn.mylist;

import c.a.a_2;

public final class MyGRNListPresenterFactory implements a_2 {
  /**
   * This creates an uninjected presenter.
   */
  public static MyGRNListPresenter create() {
    return new MyGRNListPresenter();
  }
}
