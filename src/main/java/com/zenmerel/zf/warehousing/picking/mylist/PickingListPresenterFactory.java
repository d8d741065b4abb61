package com.zenmerel.zf.warehousing.picking.mylist;

import c.a.a_2;

public final class PickingListPresenterFactory implements a_2 {

  /**
   * Each call returns a new presenter whose view and model are still unset.
   */
  public static PickingListPresenter provide() {
    return new PickingListPresenter();
  }
}
