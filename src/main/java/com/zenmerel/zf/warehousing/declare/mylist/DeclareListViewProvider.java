package com.zenmerel.zf.warehousing.declare.mylist;

import c.a.a_2;

public final class DeclareListViewProvider implements a_2 {
  /**
   * Supplies the module's view, which the component hands to
   * DeclareListPresenterInjector.injectView.
   */
  public static DeclareListView provideView(DeclareListViewModule module) {
    return b.a.b_2.d(module.getView());
  }
}
