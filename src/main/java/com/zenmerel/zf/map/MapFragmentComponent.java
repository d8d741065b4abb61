/*
 * Declares the one injection method that DaggerMapFragmentComponent implements for MapFragment.
 */
package com.zenmerel.zf.map;

public interface MapFragmentComponent {
    void inject(MapFragment fragment);
}
