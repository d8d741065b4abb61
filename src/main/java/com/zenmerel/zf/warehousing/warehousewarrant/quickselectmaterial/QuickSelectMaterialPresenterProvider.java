/*
 * Creates a bare presenter, whose fields QuickSelectMaterialComponent fills afterwards.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickselectmaterial;

public final class QuickSelectMaterialPresenterProvider {
  public static QuickSelectMaterialPresenter provide() {
    return new QuickSelectMaterialPresenter();
  }
}
