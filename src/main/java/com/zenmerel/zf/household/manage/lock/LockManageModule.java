/*
 * Holds the view handed in at construction and returns it for the presenter's injection.
 */
package com.zenmerel.zf.household.manage.lock;

import androidx.annotation.NonNull;

public class LockManageModule {
  private LockManageView view;

  LockManageModule(@NonNull LockManageView view) {
    this.view = view;
  }

  @NonNull
  LockManageView getView() {
    return view;
  }
}
