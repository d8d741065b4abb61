package com.zenmerel.zf.warehousing.picking.create;

import javax.inject.Provider;

/**
 * Only creates the presenter; its dependencies are set afterwards through PickingCreateInjector.
 */
public final class PickingCreatePresenterFactory implements Provider {
  public static PickingCreatePresenter newInstance() {
    return new PickingCreatePresenter();
  }
}
