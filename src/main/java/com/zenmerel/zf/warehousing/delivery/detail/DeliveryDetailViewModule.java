/*
 * Wraps the DeliveryDetailView, which the fragment passes as itself, so DeliveryDetailViewProvider
 * can give it to the presenter.
 */
package com.zenmerel.zf.warehousing.delivery.detail;

import androidx.annotation.NonNull;

public class DeliveryDetailViewModule {
  private DeliveryDetailView view;

  DeliveryDetailViewModule(@NonNull DeliveryDetailView view) {
    this.view = view;
  }

  @NonNull
  DeliveryDetailView getView() {
    return view;
  }
}
