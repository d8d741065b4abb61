/*
 * Holds the StorageHomeView given at construction and returns it from provideView for the
 * presenter.
 */
package com.zenmerel.zf.home.storage;

import androidx.annotation.NonNull;

public class StorageHomeModule {

  private StorageHomeView view;

  StorageHomeModule(@NonNull StorageHomeView view) {
    this.view = view;
  }

  @NonNull
  StorageHomeView provideView() {
    return view;
  }
}
