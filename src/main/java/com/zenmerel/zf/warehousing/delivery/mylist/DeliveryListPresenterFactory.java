package com.zenmerel.zf.warehousing.delivery.mylist;

import javax.inject.Provider;

public final class DeliveryListPresenterFactory implements Provider {
  /**
   * Every call returns a new presenter with no repository or view yet.
   */
  public static DeliveryListPresenter newInstance() {
    return new DeliveryListPresenter();
  }
}
