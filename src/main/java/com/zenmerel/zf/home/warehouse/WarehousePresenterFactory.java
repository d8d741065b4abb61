package com.zenmerel.zf.home.warehouse;

import c.a.a_2;

/**
 * Creates presenters with no dependencies set; callers must inject them before use.
 */
public final class WarehousePresenterFactory implements a_2 {
  public static WarehousePresenter newInstance() {
    return new WarehousePresenter();
  }
}
