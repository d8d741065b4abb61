package com.zenmerel.zf.warehousing.warehousewarrant.quickselectmaterial;

import javax.inject.Provider;

/**
 * Returns the module's view after b.a.b_2.d checks it.
 */
public final class QuickSelectMaterialViewProvider implements Provider {
  public static QuickSelectMaterialView provideView(QuickSelectMaterialViewModule instance) {
    QuickSelectMaterialView view = instance.getView();
    dagger.internal.Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
