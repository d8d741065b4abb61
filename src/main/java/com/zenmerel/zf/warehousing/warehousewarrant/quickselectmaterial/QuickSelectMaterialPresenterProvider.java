package com.zenmerel.zf.warehousing.warehousewarrant.quickselectmaterial;

import c.a.a_2;

public final class QuickSelectMaterialPresenterProvider
    implements a_2 {
  /**
   * Each call returns a new presenter with no fields set.
   */
  public static QuickSelectMaterialPresenter provide() {
    return new QuickSelectMaterialPresenter();
  }
}
