/*
 * Exposes the view held by a DeliveryCreateModule as an injectable DeliveryCreateView.
 */
package com.zenmerel.zf.warehousing.delivery.create;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryCreateProvider implements Provider<DeliveryCreateView> {
  private final DeliveryCreateModule module;

  public DeliveryCreateProvider(DeliveryCreateModule module) {
    this.module = module;
  }

  @Override
  public DeliveryCreateView get() {
    return provideView(module);
  }

  public static DeliveryCreateView provideView(DeliveryCreateModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null view.
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
