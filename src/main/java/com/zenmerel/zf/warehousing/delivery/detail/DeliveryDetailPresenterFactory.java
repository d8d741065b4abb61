package com.zenmerel.zf.warehousing.delivery.detail;

import c.a.a_2;

public final class DeliveryDetailPresenterFactory implements a_2 {
  /**
   * Every call returns a new presenter whose fields are still unset. The injector fills them.
   */
  public static DeliveryDetailPresenter newInstance() {
    return new DeliveryDetailPresenter();
  }
}
