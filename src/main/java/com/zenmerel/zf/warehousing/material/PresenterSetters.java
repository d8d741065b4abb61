/*
 * Fill the presenter's package-visible fields; setView casts its Object argument, so anything but
 * a MaterialSelectView fails with ClassCastException.
 */
package com.zenmerel.zf.warehousing.material;

import com.zenmerel.zf.network.MaterialApi;

public final class PresenterSetters {

  public static void setRepository(final MaterialSelectPresenter instance,
      final MaterialApi repository) {
    instance.repository = repository;
  }

  public static void setView(final MaterialSelectPresenter instance, final Object value) {
    instance.view = (MaterialSelectView) value;
  }
}
