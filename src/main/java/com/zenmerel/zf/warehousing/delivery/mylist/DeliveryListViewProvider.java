package com.zenmerel.zf.warehousing.delivery.mylist;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryListViewProvider implements Provider {
  /**
   * Hands the module's view to the presenter injector.
   */
  public static DeliveryListView provideView(DeliveryListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
