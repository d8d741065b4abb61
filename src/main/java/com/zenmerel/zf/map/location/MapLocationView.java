/*
 * Extends the loading view contract with one callback that places a located trace on the map.
 */
package com.zenmerel.zf.map.location;

import com.amap.api.maps.model.LatLng;
import com.zenmerel.zf.data.GPSTraceBean;
import com.telladex.xm.qmui.LoadableView;

public interface MapLocationView extends LoadableView<Object> {
    void showDeviceLocation(LatLng latLng, GPSTraceBean trace);
}
