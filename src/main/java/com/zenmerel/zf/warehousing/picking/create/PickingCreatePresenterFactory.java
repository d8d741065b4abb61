package com.zenmerel.zf.warehousing.picking.create;

import c.a.a_2;

/**
 * Only creates the presenter; its dependencies are set afterwards through PickingCreateInjector.
 */
public final class PickingCreatePresenterFactory implements a_2 {
  public static PickingCreatePresenter newInstance() {
    return new PickingCreatePresenter();
  }
}
