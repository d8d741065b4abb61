/*
 * Creates a bare presenter whose injected fields are still unset.
 */
package com.zenmerel.zf.warehousing.delivery.detail;

public final class DeliveryDetailPresenterFactory {
  public static DeliveryDetailPresenter newInstance() {
    return new DeliveryDetailPresenter();
  }
}
