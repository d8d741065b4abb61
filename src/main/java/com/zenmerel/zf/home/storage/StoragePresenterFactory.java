package com.zenmerel.zf.home.storage;

import c.a.a_2;

public final class StoragePresenterFactory implements a_2 {
  /**
   * Returns a new presenter each call; fields are set afterwards by the injector.
   */
  public static StoragePresenter create() {
    return new StoragePresenter();
  }
}
