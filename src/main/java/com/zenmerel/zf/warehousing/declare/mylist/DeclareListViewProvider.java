package com.zenmerel.zf.warehousing.declare.mylist;

import javax.inject.Provider;

public final class DeclareListViewProvider implements Provider {
  /**
   * Supplies the module's view, which the component hands to
   * DeclareListPresenterInjector.injectView.
   */
  public static DeclareListView provideView(DeclareListViewModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getView());
  }
}
