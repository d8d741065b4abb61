/*
 * Hands out the wrapped list view, failing fast if the wrapper holds null.
 */
package com.zenmerel.zf.warehousing.grn.mylist;

import dagger.internal.Preconditions;

public final class MyGRNListViewFactory {
  public static MyGRNListView provideView(MyGRNListViewWrapper module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
