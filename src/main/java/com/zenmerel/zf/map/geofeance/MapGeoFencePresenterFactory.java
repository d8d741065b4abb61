/*
 * Creates a bare presenter that the component then fills through the injector.
 */
package com.zenmerel.zf.map.geofeance;

public final class MapGeoFencePresenterFactory {
  public static MapGeoFencePresenter newMapGeoFencePresenter() {
    return new MapGeoFencePresenter();
  }
}
