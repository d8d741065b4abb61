/*
 * Runs the three map jobs of the app from the home screen under Robolectric: replaying a trip's
 * track, the geofence monitor and live vehicle positions, all against the seeded backend. Tests
 * read what the map holds through AMap: markers by title and position, the camera target, and
 * through overlays the ids of the overlays drawn, where ids starting with POLYLINE count as drawn
 * lines. markerOf waits until a titled marker is on the map before returning it. One test empties
 * the backend's geofence table through reflection and restores it in a finally block, so the other
 * tests still see the seeded fence.
 */
package com.zenmerel.zf.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.app.R;
import com.zenmerel.zf.map.geofeance.MapGeoFenceFragment;
import com.zenmerel.zf.map.location.MapLocationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
    static List<String> overlays(AMap map) {
        // The native layer fills this list in place; it stays empty when nothing is drawn.
        List<String> ids = new ArrayList<>();
        try {
            // The overlay list is reached through AMap's private mapDelegate field, so a renamed
            // field in the map library breaks this lookup.
            java.lang.reflect.Field delegate = AMap.class.getDeclaredField("mapDelegate");
            delegate.setAccessible(true);
            ((IAMapDelegate) delegate.get(map)).getGlOverlayLayer().getNativeProperties(null, "getMapScreenOverlays", new Object[]{ids});
        } catch (ReflectiveOperationException e) {
            // A failed lookup fails the test instead of reading as "no overlays".
            throw new AssertionError(e);
        }
        return ids;
    }

    @Test
    public void replayAVehicleTrackFromItsTrip() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tap(main, "运输单元管理");
        // The unit list loads from the backend, so the row is awaited before tapping it.
        ProgramRun.waitFor(() -> ProgramRun.find(main.getWindow().getDecorView(), "沪A12345(TM01)") != null);
        ProgramRun.tap(main, "沪A12345(TM01)");
        // the seeded trip is the oldest of the unit's trips: the user scrolls down to it
        RecyclerView trips = ProgramRun.first(ProgramRun.top(main).requireView(), RecyclerView.class);
        // Scrolling an empty list would do nothing, so the first trips must be bound first.
        ProgramRun.waitFor(() -> trips.getAdapter().getItemCount() > 0);
        // 100000 pixels is past the end of the list, so the RecyclerView stops at its last row,
        // where the oldest trip sits.
        trips.scrollBy(0, 100_000);
        ProgramRun.settle();
        // The row TR-1 may only bind once the list has settled after the scroll.
        ProgramRun.waitFor(() -> ProgramRun.find(main.getWindow().getDecorView(), "TR-1") != null);
        ProgramRun.tap(main, "TR-1");
        MapFragment page = (MapFragment) ProgramRun.top(main);
        AMap map = page.map.getMap();
        // Two markers are expected, the start 起点 and the end 终点, in that order.
        ProgramRun.waitFor(() -> map.getMapScreenMarkers().size() == 2);
        List<Marker> markers = map.getMapScreenMarkers();
        // Exactly one drawn line, the track between the two points.
        assertEquals(1, overlays(map).stream().filter(id -> id.startsWith("POLYLINE")).count());
        assertEquals("起点", markers.get(0).getTitle());
        assertEquals(31.228, markers.get(0).getPosition().latitude, 1e-6);
        assertEquals("终点", markers.get(1).getTitle());
        assertEquals(31.2385, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(121.4825, map.getCameraPosition().target.longitude, 1e-6);
    }

    /** The marker of the unit, once the map shows it. */
    static Marker markerOf(AMap map, String title) {
        // The markers come after the backend answers, so reading them at once could miss the unit.
        ProgramRun.waitFor(() -> map.getMapScreenMarkers().stream().anyMatch(m -> title.equals(m.getTitle())));
        // After the wait at least one marker has the title, so get finds it unless the markers
        // change in between.
        return map.getMapScreenMarkers().stream().filter(m -> title.equals(m.getTitle())).findFirst().get();
    }

    @Test
    public void watchTheGeofenceAndTheVehiclesInIt() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tap(main, "电子围栏");
        assertTrue(ProgramRun.top(main) instanceof MapGeoFenceFragment);
        AMap map = ProgramRun.first(main.getWindow().getDecorView(), MapView.class).getMap();
        Marker unit = markerOf(map, "沪B67890(TM02)");
        // TR-2's latest point
        assertEquals(31.234, unit.getPosition().latitude, 1e-6);
        // The fence is drawn as a line, which may appear after the vehicle markers.
        ProgramRun.waitFor(() -> overlays(map).stream().anyMatch(id -> id.startsWith("POLYLINE")));

        // the info window the map asks the screen for when the marker is tapped
        View info = ((AMap.InfoWindowAdapter) ProgramRun.top(main)).getInfoWindow(unit);
        assertEquals("沪B67890(TM02)", ((TextView) info.findViewById(R.id.tvName)).getText().toString());
        // The info window carries the unit's IMEI besides its name.
        assertEquals("0359339075481007", ((TextView) info.findViewById(R.id.tvIMEI)).getText().toString());
    }

    /** J8: with no geofence on the server the monitor still opens on the vehicles. */
    @Test
    public void watchTheVehiclesWhenTheServerHasNoGeofence() {
        // the backend replacement has no route that deletes a fence: its table is emptied for this test
        Object store = ReflectionHelpers.getField(ProgramRun.backend(), "store");
        // The backend's store keeps its rows in a map of table name to list; clearing that list
        // removes every fence for the server.
        List<Object> fences = ReflectionHelpers.<Map<String, List<Object>>>getField(store, "tables").get("geofences");
        // A copy is needed because the live list is cleared next and refilled in the finally
        // block.
        List<Object> seeded = new ArrayList<>(fences);
        fences.clear();
        // an error no subscriber takes ends the app on a phone
        List<Throwable> crashes = new ArrayList<>();
        // Errors that reach the plugin are collected instead of thrown, so the final check can
        // show them.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            Activity main = ProgramRun.home("admin");
            ProgramRun.tap(main, "电子围栏");
            assertTrue(ProgramRun.top(main) instanceof MapGeoFenceFragment);
            AMap map = ProgramRun.first(main.getWindow().getDecorView(), MapView.class).getMap();
            assertEquals(31.234, markerOf(map, "沪B67890(TM02)").getPosition().latitude, 1e-6);
            // With no fence there is nothing to draw as a line, yet the vehicle marker must still
            // appear.
            assertFalse(overlays(map).stream().anyMatch(id -> id.startsWith("POLYLINE")));
            // The message lists any errors caught, so a failure shows what went wrong.
            assertTrue(crashes.toString(), crashes.isEmpty());
        } finally {
            fences.addAll(seeded);
        }
    }

    @Test
    public void watchTheLivePositionsOfTheVehicles() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tap(main, "定位");
        assertTrue(ProgramRun.top(main) instanceof MapLocationFragment);
        AMap map = ProgramRun.first(main.getWindow().getDecorView(), MapView.class).getMap();
        Marker unit = markerOf(map, "沪B67890(TM02)");
        // The location page places the unit at longitude 121.476.
        assertEquals(121.476, unit.getPosition().longitude, 1e-6);
    }
}
