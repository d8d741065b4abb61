/*
 * Holds the DeliveryCreateView given at construction and returns it to DeliveryCreateProvider on
 * request.
 */
package com.zenmerel.zf.warehousing.delivery.create;

import androidx.annotation.NonNull;

public class DeliveryCreateModule {
  private DeliveryCreateView view;

  DeliveryCreateModule(@NonNull DeliveryCreateView view) {
    this.view = view;
  }

  @NonNull
  DeliveryCreateView getView() {
    return view;
  }
}
