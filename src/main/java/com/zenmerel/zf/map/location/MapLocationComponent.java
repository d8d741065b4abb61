/*
 * Declares the single injection entry point, which MapLocationFragment calls from initData.
 */
package com.zenmerel.zf.map.location;

public interface MapLocationComponent {
    void inject(MapLocationFragment mapLocationFragment);
}
