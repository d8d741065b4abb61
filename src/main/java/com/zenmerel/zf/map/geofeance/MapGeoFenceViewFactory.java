/*
 * Hands the module's view to the presenter and fails at once if it is null.
 */
package com.zenmerel.zf.map.geofeance;

public final class MapGeoFenceViewFactory {
  public static MapGeoFenceView provideView(MapGeoFenceModule instance) {
    return (MapGeoFenceView) dagger.internal.Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
