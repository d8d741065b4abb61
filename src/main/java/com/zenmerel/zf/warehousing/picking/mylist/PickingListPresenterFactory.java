/*
 * Creates a bare presenter. The component injects its view and model afterwards.
 */
package com.zenmerel.zf.warehousing.picking.mylist;

public final class PickingListPresenterFactory {

  public static PickingListPresenter provide() {
    return new PickingListPresenter();
  }
}
