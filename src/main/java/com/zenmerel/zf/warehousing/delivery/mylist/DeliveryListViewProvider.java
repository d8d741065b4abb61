/*
 * Returns the module's view and throws a NullPointerException if it is null.
 */
package com.zenmerel.zf.warehousing.delivery.mylist;

import dagger.internal.Preconditions;

public final class DeliveryListViewProvider {
  public static DeliveryListView provideView(DeliveryListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
