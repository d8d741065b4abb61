/*
 * Returns the module's view, throwing on null rather than passing a null view on to the presenter.
 */
package com.zenmerel.zf.common.scanuniquecoderesult;

import dagger.internal.Preconditions;

public final class ScanUniqueCodeResultProvideViewFactory  {
  public static ScanUniqueCodeResultView provideView(ScanUniqueCodeResultModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
