/*
 * Exposes the view held by a DeliveryDetailViewModule; the component calls the static provideView
 * directly.
 */
package com.zenmerel.zf.warehousing.delivery.detail;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryDetailViewProvider implements Provider<DeliveryDetailView> {
  private final DeliveryDetailViewModule module;

  public DeliveryDetailViewProvider(DeliveryDetailViewModule module) {
    this.module = module;
  }

  @Override
  public DeliveryDetailView get() {
    return provideView(module);
  }

  public static DeliveryDetailView provideView(DeliveryDetailViewModule instance) {
    // Throws instead of returning null, so the presenter never gets a null view.
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
