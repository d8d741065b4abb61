/*
 * Returns the module's view. checkNotNullFromProvides throws a NullPointerException if it is null,
 * since the NonNull annotation alone enforces nothing at runtime.
 */
package com.zenmerel.zf.warehousing.disposal.mylist;

import dagger.internal.Preconditions;


public final class DisposalListViewModule_ProvideViewFactory {
  public static DisposalListView provideView(DisposalListViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
