package com.zenmerel.zf.warehousing.delivery.mylist;

import b.a.b_2;

import c.a.a_2;

public final class DeliveryListViewProvider implements a_2 {
  /**
   * Hands the module's view to the presenter injector.
   */
  public static DeliveryListView provideView(DeliveryListModule instance) {
    return b_2.d(instance.getView());
  }
}
