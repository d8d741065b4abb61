package com.zenmerel.zf.warehousing.picking.mylist;

import javax.inject.Provider;

public final class PickingListPresenterFactory implements Provider {

  /**
   * Each call returns a new presenter whose view and model are still unset.
   */
  public static PickingListPresenter provide() {
    return new PickingListPresenter();
  }
}
