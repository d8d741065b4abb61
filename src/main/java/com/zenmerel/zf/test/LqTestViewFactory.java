/*
 * Returns the module's view for the presenter's view field, throwing if that view is null.
 */
package com.zenmerel.zf.test;

import dagger.internal.Preconditions;

public final class LqTestViewFactory {
  public static LqTestView provideView(LqTestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
