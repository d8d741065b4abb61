/*
 * Creates a presenter with its expand string and disposables ready but no repository or view.
 */
package com.zenmerel.zf.warehousing.delivery.mylist;

public final class DeliveryListPresenterFactory {
  public static DeliveryListPresenter newInstance() {
    return new DeliveryListPresenter();
  }
}
