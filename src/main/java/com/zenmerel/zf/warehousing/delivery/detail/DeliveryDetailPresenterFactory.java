package com.zenmerel.zf.warehousing.delivery.detail;

import javax.inject.Provider;

public final class DeliveryDetailPresenterFactory implements Provider {
  /**
   * Every call returns a new presenter whose fields are still unset. The injector fills them.
   */
  public static DeliveryDetailPresenter newInstance() {
    return new DeliveryDetailPresenter();
  }
}
