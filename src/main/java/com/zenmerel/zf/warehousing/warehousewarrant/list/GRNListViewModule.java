package com.zenmerel.zf.warehousing.warehousewarrant.list;

import androidx.annotation.NonNull;

/**
 * Carries the fragment into the component as the presenter's GRNListView.
 */
public class GRNListViewModule {
  private GRNListView view;

  GRNListViewModule(@NonNull GRNListView view) {
    this.view = view;
  }

  @NonNull
  GRNListView provideView() {
    return view;
  }
}
