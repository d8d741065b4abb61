package com.zenmerel.zf.inventory.material;

import javax.inject.Provider;

/**
 * Creates a bare presenter; its view and API are set afterwards by injection.
 */
public final class MaterialPresenterFactory implements Provider {
  public static MaterialPresenter create() {
    return new MaterialPresenter();
  }
}
