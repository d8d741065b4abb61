/*
 * Returns the module's view, rejecting null so the presenter never receives a missing view.
 */
package com.zenmerel.zf.inventory.material;

import dagger.internal.Preconditions;

public final class MaterialViewFactory {
  public static MaterialView provideView(MaterialViewModule instance) {
    MaterialView view = instance.getView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
