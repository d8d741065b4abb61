/*
 * Returns the module's view and fails through Dagger's Preconditions if the view is null.
 */
package com.zenmerel.zf.warehousing.grn.create;

import dagger.internal.Preconditions;

public final class GRNCreateViewFactory {
  public static GRNView provideView(GRNCreateViewModule module) {
    GRNView view = module.getView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
