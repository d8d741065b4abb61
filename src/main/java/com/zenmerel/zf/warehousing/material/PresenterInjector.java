/*
 * Stores a presenter in the fragment's package-visible field, so the fragment never builds one
 * itself.
 */
package com.zenmerel.zf.warehousing.material;

public final class PresenterInjector {

  public static void injectPresenter(final WarehousingMaterialSelectFragment instance,
      final MaterialSelectPresenter presenter) {
    instance.presenter = presenter;
  }
}
