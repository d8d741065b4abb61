/*
 * Returns the view held by the module, throwing NullPointerException if it is null.
 */
package com.zenmerel.zf.trader.list;

public final class TraderListViewFactory {
  public static TraderListView provideView(TraderListViewModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.getView());
  }
}
