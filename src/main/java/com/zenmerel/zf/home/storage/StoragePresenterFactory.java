/*
 * Creates a bare StoragePresenter whose api and view fields are still unset.
 */
package com.zenmerel.zf.home.storage;

import javax.inject.Provider;

public final class StoragePresenterFactory {
  public static StoragePresenter create() {
    return new StoragePresenter();
  }
}
