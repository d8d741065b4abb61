/*
 * Reads the view from the module and throws NullPointerException if it is null.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.putin;

public final class PutInViewProvider {
  public static PutInView provideView(PutInViewModule instance) {
    PutInView view = instance.getView();
    dagger.internal.Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
