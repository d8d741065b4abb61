/*
 * Takes the view from the module and throws NullPointerException if it is null, before the
 * component stores it in the presenter.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickselectmaterial;

public final class QuickSelectMaterialViewProvider {
  public static QuickSelectMaterialView provideView(QuickSelectMaterialViewModule instance) {
    QuickSelectMaterialView view = instance.getView();
    dagger.internal.Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
