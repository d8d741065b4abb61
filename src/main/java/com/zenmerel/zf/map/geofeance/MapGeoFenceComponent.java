/*
 * Single entry point that fills a geo-fence fragment's injected fields.
 */
package com.zenmerel.zf.map.geofeance;

public interface MapGeoFenceComponent {
    void inject(MapGeoFenceFragment mapGeoFenceFragment);
}
