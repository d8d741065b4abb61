package com.zenmerel.zf.warehousing.grn.mylist;

import b.a.b_2;

import c.a.a_2;

public final class MyGRNListViewFactory implements a_2 {
  /**
   * This returns the wrapped view for the presenter.
   */
  public static MyGRNListView provideView(MyGRNListViewWrapper module) {
    return b_2.d(module.getView());
  }
}
