package com.zenmerel.zf.map.geofeance;

/**
 * Creates an empty presenter; its fields are filled by MapGeoFencePresenterInjector.
 */
public final class MapGeoFencePresenterFactory implements c.a.a_2 {
  public static MapGeoFencePresenter newMapGeoFencePresenter() {
    return new MapGeoFencePresenter();
  }
}
