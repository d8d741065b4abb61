/*
 * Supplies a new DeliveryCreatePresenter on each get call; its fields stay empty until the
 * injector setters fill them.
 */
package com.zenmerel.zf.warehousing.delivery.create;

import javax.inject.Provider;

public final class DeliveryCreatePresenterProvider implements Provider<DeliveryCreatePresenter> {
  @Override
  public DeliveryCreatePresenter get() {
    return providePresenter();
  }

  public static DeliveryCreatePresenter providePresenter() {
    return new DeliveryCreatePresenter();
  }
}
