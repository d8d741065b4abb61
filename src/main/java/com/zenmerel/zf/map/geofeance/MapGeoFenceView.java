/*
 * Contract between presenter and fragment: the presenter passes fence points and traced positions,
 * and the fragment draws them on the map.
 */
package com.zenmerel.zf.map.geofeance;

import com.amap.api.maps.model.LatLng;
import com.zenmerel.zf.data.GPSTraceBean;
import com.telladex.xm.qmui.LoadableView;

import java.util.List;

public interface MapGeoFenceView extends LoadableView<Object> {


    //绘制电子围栏
    void drawFence(List<LatLng> latLngs);

    /**
     * 添加GPS追踪Marker
     */
    void addTraceMarker(LatLng latLng, GPSTraceBean gpsTraceBean);
}
