package com.zenmerel.zf.warehousing.picking.mylist;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickingListModule_ProvideViewFactory implements Provider {

  /**
   * The view is checked with Preconditions.d before the presenter receives it.
   */
  public static PickingListView provideView(PickingListModule instance) {
    PickingListView view = instance.getView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
