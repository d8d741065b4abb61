package com.zenmerel.zf.inventory.material;

import b.a.b_2;
import c.a.a_2;

/**
 * Returns the view held by the module, which is the fragment itself.
 */
public final class MaterialViewFactory implements a_2 {
  public static MaterialView provideView(MaterialViewModule instance) {
    MaterialView view = instance.getView();
    b_2.d(view);
    return view;
  }
}
