/*
 * Creates a bare presenter whose view and API MaterialPresenterInjector fills.
 */
package com.zenmerel.zf.inventory.material;

public final class MaterialPresenterFactory {
  public static MaterialPresenter create() {
    return new MaterialPresenter();
  }
}
