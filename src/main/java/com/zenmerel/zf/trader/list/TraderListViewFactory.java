package com.zenmerel.zf.trader.list;

public final class TraderListViewFactory implements c.a.a_2 {
  /**
   * Returns the view held by the module, which for this screen is the fragment.
   */
  public static TraderListView provideView(TraderListViewModule instance) {
    return b.a.b_2.d(
        instance.getView());
  }
}
