/*
 * Holds the fragment so that the provider can pass it to the presenter.
 */
package com.zenmerel.zf.disposal.result;

import androidx.annotation.NonNull;

public class ResultViewModule {

  private ResultView view;

  ResultViewModule(@NonNull ResultView view) {
    this.view = view;
  }

  @NonNull
  ResultView getView() {
    return view;
  }
}
