package com.zenmerel.zf.warehousing.grn.mylist;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyGRNListViewFactory implements Provider {
  /**
   * This returns the wrapped view for the presenter.
   */
  public static MyGRNListView provideView(MyGRNListViewWrapper module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
