package com.zenmerel.zf.inventory.material;

import com.zenmerel.zf.network.InventoryApi;

/**
 * Sets a presenter's view and API fields; injectView casts its Object argument, so anything other
 * than a MaterialView throws ClassCastException.
 */
public final class MaterialPresenterInjector {
  public static void injectView(MaterialPresenter instance, Object view) {
    instance.view = (MaterialView) view;
  }

  public static void injectApi(MaterialPresenter instance, InventoryApi api) {
    instance.api = api;
  }
}
