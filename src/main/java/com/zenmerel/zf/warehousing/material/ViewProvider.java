/*
 * Returns the module's view, throwing if it is null so the presenter never gets none.
 */
package com.zenmerel.zf.warehousing.material;

import dagger.internal.Preconditions;

public final class ViewProvider {

  public static MaterialSelectView provideView(final ViewModule module) {
    MaterialSelectView view = module.getView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }

}
