package com.zenmerel.zf.warehousing.picking.mylist;

import dagger.internal.Preconditions;

public final class PickingListModule_ProvideViewFactory {

  /**
   * The view is checked with Preconditions.d before the presenter receives it.
   */
  public static PickingListView provideView(PickingListModule instance) {
    PickingListView view = instance.getView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
