/*
 * Shows a terminal's recorded track on an AMap map. newInstance packs the query into arguments,
 * readArguments unpacks them, and initData injects a presenter that reports back to this fragment.
 * onContentViewCreated sets up the map and queries the first window of at most one day, starting
 * at page 1. Each reply reaches onTrackQueried, which requests further 500-point pages and further
 * day-sized windows, adds the points to trackPoints, and places start and end markers. It draws
 * the polyline once the last page of the final window has arrived. The fragment forwards its
 * lifecycle calls to the MapView.
 */
package com.zenmerel.zf.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.model.TimedPoint;
import com.amap.api.track.model.TrackPoint;
import com.amap.api.track.model.Trip;
import com.amap.api.track.response.TrackListResponse;
import com.google.gson.Gson;
import com.qmuiteam.qmui.R;
import com.zenmerel.app.App;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.util.IntCallbackStub;
import com.telladex.xm.qmui.LqBaseFragment;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class MapFragment extends LqBaseFragment implements TrackQueryListener {

    @BindView(com.zenmerel.app.R.id.map)
    MapView map;

    LoginUser user;
    TracePresenter presenter;

    private AMap aMap;
    private int serviceId;
    private int terminalId;
    private int traceId;
    private long startTime;
    private long endTime;

    private String title;

    private AMapTrackClient trackClient;
    Gson gson;
    private UiSettings uiSettings;

    private Bundle savedState;
    /**
     * Collects points across every page and window; it is only added to, so every response ends up
     * in the drawn line.
     */
    private List<TrackPoint> trackPoints = new ArrayList<>();

    /**
     * The end marker uses a custom drawable and the start marker uses the default icon; both take
     * their position from the point's latitude and longitude.
     */
    private void addMarker(TimedPoint trackPoint, String title, boolean isEnd){
        LatLng latLng=new LatLng( trackPoint.getPoint().getLatitude(), trackPoint.getPoint().getLongitude());
        if (isEnd){
            //设置终点图标
            aMap.addMarker(new MarkerOptions().position(latLng).title(title).icon(BitmapDescriptorFactory.fromResource(com.zenmerel.app.R.drawable.ic_mall_point)));
        }else {
            aMap.addMarker(new MarkerOptions().position(latLng).title(title));
        }
    }

    /**
     * 绘制轨迹
     */
    private void drawTrackLine(List<TrackPoint> trackPoints, MapView mapView){
        List<LatLng> trace = toLatLngs(trackPoints);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        //设置轨迹线路属性
        PolylineOptions trackPolylineOptions = new PolylineOptions();
        // If the fragment is detached, this returns before adding the line, and the loading tip
        // stays open.
        if (getContext() == null) return;
        trackPolylineOptions.color(requireContext().getColor(R.color.qmui_config_color_blue)).width(20);
        trackPolylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(com.zenmerel.app.R.drawable.ic_texture_purple));
        //添加轨迹
        for (LatLng point : trace.subList(0, trace.size())) {
            trackPolylineOptions.add(point);
            builder.include(point);
        }
        mapView.getMap().addPolyline(trackPolylineOptions);
        // This closes the loading tip opened in onContentViewCreated once the line is on the map.
        dismissTipDialog();
    }

    /**
     * 创建实例
     */
    public static MapFragment newInstance(int serviceId, int terminalId, int traceId, long startTime, long endTime, String title) {
        MapFragment mMapFragment = new MapFragment();
        // The constructor argument is only an initial capacity; the Bundle still holds all six
        // entries.
        Bundle bundle = new Bundle(3);
        bundle.putInt("BUNDLE_SERVICE_ID", serviceId);
        bundle.putInt("BUNDLE_TERMINAL_ID", terminalId);
        bundle.putInt("BUNDLE_TRACE_ID", traceId);
        bundle.putLong("BUNDLE_START_TIMESTAMP", startTime);
        bundle.putLong("BUNDLE_END_TIMESTAMP", endTime);
        bundle.putString("BUNDLE_TITLE", title);
        mMapFragment.setArguments(bundle);
        return mMapFragment;
    }

    /**
     * 转为高德的经纬度列表
     */
    private List<LatLng> toLatLngs(List<TrackPoint> points) {
        new IntCallbackStub().accept(4);
        List<LatLng> latLngs = new ArrayList<>();
        for (TrackPoint point : points) {
            latLngs.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        return latLngs;
    }

    @Override
    public int getContentLayoutRes() {
        return com.zenmerel.app.R.layout.activity_map;
    }

    @Override
    public void onContentViewCreated(View rootView) {
        // This relies on onCreate having created trackClient and on initData having injected
        // presenter before it runs.
        super.onContentViewCreated(rootView);
        map.onCreate(savedState);
        setTitle(title);
        aMap = map.getMap();
        uiSettings = aMap.getUiSettings();
        //显示指南针
        uiSettings.setCompassEnabled(true);
        showLoadingTip("轨迹加载中...");
        //给presenter设置轨迹客户端
        presenter.setTrackClient(trackClient);
        //时间跨度超过一天时先只查询第一天
        if ((endTime - startTime) > 1000 * 60 * 60 * 24) {
            presenter.queryTrace(serviceId, terminalId, traceId, 1, startTime, startTime + 1000 * 60 * 60 * 24);
        } else {
            presenter.queryTrace(serviceId, terminalId, traceId, 1, startTime, endTime);
        }
    }

    @Override
    public void readArguments(@NonNull Bundle bundle) {
        super.readArguments(bundle);
        serviceId = bundle.getInt("BUNDLE_SERVICE_ID");
        terminalId = bundle.getInt("BUNDLE_TERMINAL_ID");
        traceId = bundle.getInt("BUNDLE_TRACE_ID");
        // A missing start or end key defaults to a window from 12 hours before now up to now.
        startTime = bundle.getLong("BUNDLE_START_TIMESTAMP", System.currentTimeMillis() - 1000 * 60 * 60 * 12);
        endTime = bundle.getLong("BUNDLE_END_TIMESTAMP", System.currentTimeMillis());
        title = bundle.getString("BUNDLE_TITLE", "运输轨迹");
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        hideEmptyView();
    }

    @Override
    public void initData() {
        Activity mActivity = getBaseFragmentActivity();
        // Passing this fragment into ListenerModule makes it the presenter's listener, so query
        // results come back to onTrackQueried.
        DaggerMapFragmentComponent.builder()
                .appComponent(((App) mActivity.getApplication()).getComponent())
                .module(new ListenerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onTrackQueried(final TrackListResponse response, final int page, final long startTime, final long endTime) {
        // Results can arrive after the view binding has been cleared; the null map check drops
        // them.
        if (map == null) return;
        List<Trip> tracks = response.getTracks();
        if (!tracks.isEmpty()) {
            for (Trip trip : tracks) {
                // Only the first page of the first window can close the screen for an empty trip
                // or place the start marker. A later window with zero points just adds nothing.
                if (page == 1 && startTime == this.startTime) {
                    if (trip.getCounts() == 0) {
                        dismissTipDialog();
                        showToast("未查询到该运输车的轨迹");
                        popBackStack();
                        return;
                    }
                    if (trip.getStartPoint() != null) {
                        addMarker(trip.getStartPoint(), "起点", false);
                    }
                }
                Timber.tag("LQ-Track-INFO").d("startTime:%s; endTime: %s; page = %s, count = %s", startTime, endTime, page, trip.getPoints().size());
                trackPoints.addAll(trip.getPoints());
                // With 1,200 points, page 1 asks for page 2 (500 < 1200), page 2 asks for page 3
                // (1000 < 1200), and page 3 stops (1500 is not less than 1200).
                if ((page * 500) < trip.getCounts()) {
                    presenter.queryTrace(serviceId, terminalId, traceId, page + 1, startTime, endTime);
                }
                // Only page 1 of a window starts the next window, at its page 1. When the window
                // end equals this.endTime, the else-if
                // below stops the chain.
                if (page == 1 && (this.endTime - endTime) > 1000 * 60 * 60 * 24) {
                    // For a range from 0 h to 60 h, the 0–24 h reply queries 24–48 h, since 36 h
                    // remain. The 24–48 h reply queries 48–60 h, since only 12 h remain. The 48–60
                    // h reply ends at this.endTime and queries nothing more.
                    presenter.queryTrace(serviceId, terminalId, traceId, 1, endTime, endTime + 1000 * 60 * 60 * 24);
                } else if (page == 1 && this.endTime != endTime) {
                    presenter.queryTrace(serviceId, terminalId, traceId, 1, endTime, this.endTime);
                }
                // The end marker and camera move happen once, on page 1 of the window that ends at
                // this.endTime.
                if (page == 1 && endTime == this.endTime) {
                    if (trip.getEndPoint() != null) {
                        addMarker(trip.getEndPoint(), "终点", true);
                        Timber.tag("LQ").d("direction" + trip.getEndPoint().getPoint().getBearing());
                        moveCameraTo(new LatLng(trip.getEndPoint().getPoint().getLatitude(), trip.getEndPoint().getPoint().getLongitude()));
                    }
                }
                // This fires on the page that completes the final window's count. For 1,200
                // points, page 3 holds 200 points and (3-1)*500+200 equals 1200, so the whole
                // accumulated list is drawn.
                if ((page - 1) * 500 + trip.getPoints().size() == trip.getCounts() && endTime == this.endTime) {
                    drawTrackLine(trackPoints, map);
                }
            }
        } else {
            // An empty trip list only shows a toast and leaves the loading tip open.
            showToast("未获取到轨迹");
        }
    }

    /**
     * 移动相机
     */
    public void moveCameraTo(LatLng latLng) {
        // The camera centers on the point at zoom 15 with tilt 0 and bearing 30.
        map.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15f, 0, 30)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved state is kept because map.onCreate is only called later, in
        // onContentViewCreated, once the view is bound.
        savedState = savedInstanceState;
        // The client has to exist before onContentViewCreated passes it to the presenter.
        trackClient = new AMapTrackClient(getContext());
    }

    @Override
    public void onDestroy() {
        // The map is destroyed before super.onDestroy, while the map field is still set.
        map.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }
}
