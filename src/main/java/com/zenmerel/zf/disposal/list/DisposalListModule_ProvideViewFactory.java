/*
 * Reads the view from a DisposalListModule and throws if it is null, so a presenter never receives
 * a null view along this path.
 */
package com.zenmerel.zf.disposal.list;

public final class DisposalListModule_ProvideViewFactory {
  public static DisposalListView provideView(DisposalListModule module) {
    DisposalListView view = module.getView();
    dagger.internal.Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
