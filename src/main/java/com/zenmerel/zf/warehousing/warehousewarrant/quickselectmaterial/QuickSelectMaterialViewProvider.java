package com.zenmerel.zf.warehousing.warehousewarrant.quickselectmaterial;

import c.a.a_2;

/**
 * Returns the module's view after b.a.b_2.d checks it.
 */
public final class QuickSelectMaterialViewProvider implements a_2 {
  public static QuickSelectMaterialView provideView(QuickSelectMaterialViewModule instance) {
    QuickSelectMaterialView view = instance.getView();
    b.a.b_2.d(view);
    return view;
  }
}
