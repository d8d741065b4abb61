package com.zenmerel.zf.warehousing.warehousewarrant.quickselectmaterial;

import javax.inject.Provider;

public final class QuickSelectMaterialPresenterProvider
    implements Provider {
  /**
   * Each call returns a new presenter with no fields set.
   */
  public static QuickSelectMaterialPresenter provide() {
    return new QuickSelectMaterialPresenter();
  }
}
