/*
 * Holds the LqView handed to presenters through LqViewProviderFactory; it is fixed at
 * construction.
 */
package com.zenmerel.zf.test.LqDemo.LqDemoLLRV;

import androidx.annotation.NonNull;

public class LqViewProvider {

  private LqView view;

  LqViewProvider(@NonNull LqView view) {
      this.view = view;
  }

  @NonNull LqView getView() {
      return view;
  }
}
