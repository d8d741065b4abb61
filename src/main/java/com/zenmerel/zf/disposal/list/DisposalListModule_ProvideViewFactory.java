package com.zenmerel.zf.disposal.list;

public final class DisposalListModule_ProvideViewFactory implements c.a.a_2 {
  /**
   * Rejects a null view, so the presenter never gets one.
   */
  public static DisposalListView provideView(DisposalListModule module) {
    DisposalListView view = module.getView();
    b.a.b_2.d(view);
    return view;
  }
}
