/*
 * Holds the view given at construction and hands it to GRNCreateViewFactory.
 */
package com.zenmerel.zf.warehousing.grn.create;

import androidx.annotation.NonNull;

public class GRNCreateViewModule {

  private GRNView view;

  GRNCreateViewModule(@NonNull GRNView view) {
    this.view = view;
  }

  @NonNull
  GRNView getView() {
    return view;
  }

}
