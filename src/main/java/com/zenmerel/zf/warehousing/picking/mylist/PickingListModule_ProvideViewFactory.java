package com.zenmerel.zf.warehousing.picking.mylist;

import b.a.b_2;

import c.a.a_2;

public final class PickingListModule_ProvideViewFactory implements a_2 {

  /**
   * The view is checked with b_2.d before the presenter receives it.
   */
  public static PickingListView provideView(PickingListModule instance) {
    PickingListView view = instance.getView();
    b_2.d(view);
    return view;
  }
}
