package com.zenmerel.zf.test;

import b.a.b_2;

/**
 * Hands the module's view to the presenter, checked as non-null.
 */
public final class LqTestViewFactory implements c.a.a_2 {
  public static LqTestView provideView(LqTestModule instance) {
    return b_2.d(instance.getView());
  }
}
