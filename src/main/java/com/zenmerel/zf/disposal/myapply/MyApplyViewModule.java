/*
 * Carries the fragment into the component so that the provider can pass it to the presenter.
 */
package com.zenmerel.zf.disposal.myapply;

import androidx.annotation.NonNull;

public class MyApplyViewModule {

  private MyApplyView view;

  MyApplyViewModule(@NonNull MyApplyView view) {
    this.view = view;
  }

  @NonNull
  MyApplyView getView() {
    return view;
  }
}
