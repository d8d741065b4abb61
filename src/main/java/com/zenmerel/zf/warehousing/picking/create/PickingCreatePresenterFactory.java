/*
 * Creates a bare PickingCreatePresenter whose dependency fields are still unset.
 */
package com.zenmerel.zf.warehousing.picking.create;

public final class PickingCreatePresenterFactory {
  public static PickingCreatePresenter newInstance() {
    return new PickingCreatePresenter();
  }
}
