/*
 * Assigns a presenter to MaterialFragment's package-private field for MaterialComponentImpl.
 */
package com.zenmerel.zf.inventory.material;

public final class MaterialFragmentInjector {
  public static void injectPresenter(MaterialFragment instance, MaterialPresenter presenter) {
    instance.presenter = presenter;
  }
}
