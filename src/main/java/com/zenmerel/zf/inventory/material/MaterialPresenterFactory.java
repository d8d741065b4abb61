package com.zenmerel.zf.inventory.material;

import c.a.a_2;

/**
 * Creates a bare presenter; its view and API are set afterwards by injection.
 */
public final class MaterialPresenterFactory implements a_2 {
  public static MaterialPresenter create() {
    return new MaterialPresenter();
  }
}
