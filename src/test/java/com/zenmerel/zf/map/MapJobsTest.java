package com.zenmerel.zf.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.zenmerel.app.ProgramRun;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J7-J9: a vehicle's track, the geofence monitor and the live positions, on the map, run from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    @BeforeClass
    public static void backend() {
        ProgramRun.backend();
    }

    @Before
    public void prepare() {
        ProgramRun.prepare();
    }

    @After
    public void finish() {
        ProgramRun.finish();
    }

    /** The overlays the map holds, by the ids the map gave them. */
    static List<String> overlays(AMap map) throws Exception {
        java.lang.reflect.Field delegate = AMap.class.getDeclaredField("mapDelegate");
        delegate.setAccessible(true);
        List<String> ids = new ArrayList<>();
        ((com.autonavi.base.amap.api.mapcore.IAMapDelegate) delegate.get(map)).getGlOverlayLayer()
                .getNativeProperties(null, "getMapScreenOverlays", new Object[]{ids});
        return ids;
    }

    @Test
    public void replayAVehicleTrackFromItsTrip() throws Exception {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tap(main, "运输单元管理");
        ProgramRun.waitFor(() -> ProgramRun.find(main.getWindow().getDecorView(), "沪A12345(TM01)") != null);
        ProgramRun.tap(main, "沪A12345(TM01)");
        ProgramRun.waitFor(() -> ProgramRun.find(main.getWindow().getDecorView(), "TR-1") != null);
        ProgramRun.tap(main, "TR-1");
        MapFragment page = (MapFragment) ProgramRun.top(main);
        AMap map = page.map.getMap();
        ProgramRun.waitFor(() -> map.getMapScreenMarkers().size() == 2);
        List<Marker> markers = map.getMapScreenMarkers();
        assertEquals(1, overlays(map).stream().filter(id -> id.startsWith("POLYLINE")).count());
        assertEquals("起点", markers.get(0).getTitle());
        assertEquals(31.228, markers.get(0).getPosition().latitude, 1e-6);
        assertEquals("终点", markers.get(1).getTitle());
        assertEquals(31.2385, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(121.4825, map.getCameraPosition().target.longitude, 1e-6);
    }
}
