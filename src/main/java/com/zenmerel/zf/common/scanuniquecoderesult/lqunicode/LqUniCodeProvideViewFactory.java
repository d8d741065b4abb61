/*
 * Returns the view module's view, throwing on null rather than passing a null view on.
 */
package com.zenmerel.zf.common.scanuniquecoderesult.lqunicode;

import dagger.internal.Preconditions;

public final class LqUniCodeProvideViewFactory {
  public static LqUniCodeView provideView(LqUniCodeViewModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
