package com.zenmerel.zf.warehousing.material;

import b.a.b_2;
import c.a.a_2;

/**
 * Supplies the module's view for presenter injection.
 */
public final class ViewProvider implements a_2 {

  public static MaterialSelectView provideView(final ViewModule module) {
    MaterialSelectView view = module.getView();
    b_2.d(view);
    return view;
  }

}
