/*
 * Returns the view the module holds, throwing NullPointerException if it is null.
 */
package com.zenmerel.zf.transportation.means;

public final class TransportMeansViewFactory {
  public static TransportMeansView provideView(TransportMeansViewModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.getView());
  }
}
