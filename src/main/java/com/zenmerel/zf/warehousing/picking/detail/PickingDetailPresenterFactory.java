package com.zenmerel.zf.warehousing.picking.detail;

import javax.inject.Provider;

/**
 * Only constructs the presenter; PickingDetailPresenterInjector fills its fields.
 */
public final class PickingDetailPresenterFactory implements Provider {
  public static PickingDetailPresenter newInstance() {
    return new PickingDetailPresenter();
  }
}
