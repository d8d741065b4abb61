/*
 * Returns the module's view for the presenter, and throws if it is null.
 */
package com.zenmerel.zf.disposal.result;

import dagger.internal.Preconditions;

public final class ResultViewProvider {

  public static ResultView provideView(ResultViewModule module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
