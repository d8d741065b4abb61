/*
 * Stand-in for the overlay layer of AMap's 3D map SDK native renderer (AMapNativeGlOverlayLayer);
 * the rest of the SDK is the real com.amap.api:3dmap 8.0.0 jar. The real layer hands every marker,
 * polyline and polygon to the native engine, which draws them and answers questions about them
 * (which are on screen, where a marker's info window goes). That library cannot load on the JVM
 * (Robolectric), so this plain layer keeps the overlays' options itself: all of them count as on
 * screen, so AMap.getMapScreenMarkers() returns the markers the code added; the questions about
 * drawn pixels get no answer. Members: those the SDK calls.
 */
package com.autonavi.base.amap.mapcore;

import com.amap.api.maps.model.BaseOptions;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AMapNativeGlOverlayLayer extends NativeBase {
    private final Map<String, BaseOptions> overlays = new LinkedHashMap<>();
    private NativeFunCallListener nativeFunCallListener;

    public synchronized void createOverlay(String id, BaseOptions options) {
        overlays.put(id, options);
    }

    public synchronized void removeOverlay(String id) {
        overlays.remove(id);
    }

    /** Removes every overlay but the ones named. */
    public synchronized void clear(String... keep) {
        List<String> kept = keep == null ? Arrays.<String>asList() : Arrays.asList(keep);
        overlays.keySet().retainAll(kept);
    }

    public void setConfig(MapConfig config, Float scale) {
    }

    public synchronized void updateOptions(String id, BaseOptions options) {
        if (overlays.containsKey(id)) {
            overlays.put(id, options);
        }
    }

    /** Hit tests need the drawn overlays: nothing is hit. */
    public String contain(LatLng latLng, int type) {
        return null;
    }

    public int getCurrentParticleNum(String id) {
        return 0;
    }

    /**
     * Answers "getMapScreenOverlays" by filling the given list with the ids of all overlays; the
     * other properties are about drawn pixels and get no answer.
     */
    @SuppressWarnings("unchecked")
    public synchronized Object getNativeProperties(String id, String property, Object[] args) {
        if ("getMapScreenOverlays".equals(property) && args != null && args.length > 0 && args[0] instanceof List) {
            ((List<String>) args[0]).addAll(overlays.keySet());
        }
        return null;
    }

    public void render(int width, int height, boolean force) {
    }

    public void setNativeFunCallListener(NativeFunCallListener listener) {
        this.nativeFunCallListener = listener;
    }

    @Override
    public synchronized void destroy() {
        overlays.clear();
        super.destroy();
    }

    public void createNative(long engine) {
    }

    @Override
    protected void createNative() {
    }

    @Override
    protected void finalizeNative() {
    }

    @Override
    protected long getNative() {
        return 0L;
    }

    /** What the native layer asks the map for (info windows, frame rate); implemented by the SDK. */
    public interface NativeFunCallListener {
        void onSetRunLowFrame(boolean low);

        void onRedrawInfowindow();

        BitmapDescriptor getInfoWindow(String id);

        BitmapDescriptor getInfoContents(String id);

        long getInfoWindowUpdateOffsetTime(String id);

        BitmapDescriptor getInfoWindowClick(String id);

        BitmapDescriptor getOverturnInfoWindow(String id);

        BitmapDescriptor getOverturnInfoWindowClick(String id);

        BitmapDescriptor getBuildInImageData(int id);
    }
}
