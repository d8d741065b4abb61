package com.zenmerel.zf.map.geofeance;

/**
 * Supplies the module's view, checked before use.
 */
public final class MapGeoFenceViewFactory implements c.a.a_2 {
  public static MapGeoFenceView provideView(MapGeoFenceModule instance) {
    return (MapGeoFenceView) b.a.b_2.d(instance.getView());
  }
}
