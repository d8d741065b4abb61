package com.zenmerel.zf.warehousing.delivery.mylist;

import c.a.a_2;

public final class DeliveryListPresenterFactory implements a_2 {
  /**
   * Every call returns a new presenter with no repository or view yet.
   */
  public static DeliveryListPresenter newInstance() {
    return new DeliveryListPresenter();
  }
}
