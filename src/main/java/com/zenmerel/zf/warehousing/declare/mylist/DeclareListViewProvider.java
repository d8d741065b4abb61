/*
 * Supplies the module's view and throws a NullPointerException if the module holds null.
 */
package com.zenmerel.zf.warehousing.declare.mylist;

public final class DeclareListViewProvider {
  public static DeclareListView provideView(DeclareListViewModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getView());
  }
}
