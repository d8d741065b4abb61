/*
 * Returns the module's view for the presenter, and throws if it is null.
 */
package com.zenmerel.zf.disposal.myapply;

import dagger.internal.Preconditions;

public final class MyApplyViewProvider {

  public static MyApplyView provideView(MyApplyViewModule module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
