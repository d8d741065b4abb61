/*
 * Hands the module's view to the presenter, throwing if the module returns null.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickunicode;

import dagger.internal.Preconditions;

public final class QuickUniqueCodeViewProvider {
  public static QuickUniqueCodeView provideView(QuickUniqueCodeViewModule module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
