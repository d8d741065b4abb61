/*
 * Sets the presenter's repository and view fields; both must be set before any fetch or delete
 * call.
 */
package com.zenmerel.zf.warehousing.delivery.mylist;

import com.zenmerel.zf.network.ReceiptService;

public final class DeliveryListPresenterInjector {
  public static void setRepository(DeliveryListPresenter instance, ReceiptService repository) {
    instance.repository = repository;
  }

  public static void setView(DeliveryListPresenter instance, DeliveryListView view) {
    instance.view = view;
  }
}
