package com.zenmerel.zf.warehousing.warehousewarrant.quickunicode;

import dagger.internal.Preconditions;

/**
 * Supplies the module's view to the presenter's setter.
 */
public final class QuickUniqueCodeViewProvider implements c.a.a_2 {
  public static QuickUniqueCodeView provideView(QuickUniqueCodeViewModule module) {
    return Preconditions.d(module.getView());
  }
}
