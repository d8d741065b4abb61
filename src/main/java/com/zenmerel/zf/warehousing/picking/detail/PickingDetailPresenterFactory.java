package com.zenmerel.zf.warehousing.picking.detail;

import c.a.a_2;

/**
 * Only constructs the presenter; PickingDetailPresenterInjector fills its fields.
 */
public final class PickingDetailPresenterFactory implements a_2 {
  public static PickingDetailPresenter newInstance() {
    return new PickingDetailPresenter();
  }
}
