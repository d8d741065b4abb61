/*
 * Returns a presenter whose dependency fields are still unset.
 */
package com.zenmerel.zf.warehousing.picking.detail;

public final class PickingDetailPresenterFactory {
  public static PickingDetailPresenter newInstance() {
    return new PickingDetailPresenter();
  }
}
