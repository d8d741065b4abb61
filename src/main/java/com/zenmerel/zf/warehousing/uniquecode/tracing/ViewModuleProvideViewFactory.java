package com.zenmerel.zf.warehousing.uniquecode.tracing;

import b.a.b_2;
import c.a.a_2;

/**
 * Returns the view held by the module.
 */
public final class ViewModuleProvideViewFactory implements a_2 {
  public static UniqueCodeTracingView provideView(ViewModule instance) {
    return b_2.d(instance.getView());
  }
}
