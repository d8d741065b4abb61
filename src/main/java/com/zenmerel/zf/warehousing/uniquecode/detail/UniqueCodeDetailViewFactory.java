/*
 * Hands the module's view to the presenter during injection. It throws NullPointerException if the
 * module returns null.
 */
package com.zenmerel.zf.warehousing.uniquecode.detail;

public final class UniqueCodeDetailViewFactory {
  public static UniqueCodeDetailView provideView(UniqueCodeDetailModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getView());
  }
}
