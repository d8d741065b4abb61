/*
 * Shows a map with an electronic fence outline, a marker for each running GPS trace, and a pulsing
 * marker at the device's own position. onCreate creates the track client and starts a one-shot
 * location request. initData injects the presenter, which must be in place before
 * onContentViewCreated hands it the track client and asks it to load the traces and the fence. The
 * results come back through addTraceMarker and drawFence. Each trace marker stores its trace as
 * JSON in its snippet, and getInfoWindow rebuilds the info window from that JSON. The MapView only
 * works because the lifecycle overrides forward each call to it.
 */
package com.zenmerel.zf.map.geofeance;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.AnimationSet;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.google.gson.Gson;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.GPSTraceBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.TransportMeansBean;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.List;

public class MapGeoFenceFragment extends LqBaseFragment implements MapGeoFenceView, AMap.InfoWindowAdapter,
        AMap.OnInfoWindowClickListener {
    /**
     * Set by injection in initData and used from onContentViewCreated through onDestroy.
     */
    MapGeoFencePresenter presenter;
    /**
     * Bound from R.id.map by the view binding; it needs the lifecycle calls below forwarded to it.
     */
    @BindView(R.id.map)
    MapView map;
    LoginUser loginUser;
    ConstantDataManager constantDataManager;
    Gson gson;
    private UiSettings uiSettings;
    private AMap aMap;
    /**
     * Kept from onCreate so the MapView can be created later with the same state, once the view
     * exists.
     */
    private Bundle savedState;
    private String title;
    /**
     * Created in onCreate and shared with the presenter, which queries the latest point of each
     * trace through it.
     */
    private com.amap.api.track.AMapTrackClient trackClient;
    /**
     * Null until the first successful fix; later calls reuse it and only reset its animation.
     */
    private Marker locationMarker;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption = null;
    private AMapLocationListener locationListener;

    public static MapGeoFenceFragment newInstance(String titleName) {
        Bundle args = new Bundle();
        // Read back under the same key in readArguments.
        args.putString("BUNDLE_TITLE_NAME", titleName);
        MapGeoFenceFragment fragment = new MapGeoFenceFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // MapView.onCreate has to run before getMap and before any drawing; savedState is null on
        // a first launch.
        map.onCreate(savedState);
        setTitle(title);
        // aMap is only assigned here, so drawFence, addTraceMarker and showLocationPulse need the
        // content view to exist first.
        aMap = map.getMap();
        aMap.setInfoWindowAdapter(this);
        aMap.setOnInfoWindowClickListener(this);
        uiSettings = aMap.getUiSettings();
        uiSettings.setCompassEnabled(true);
        Log.i("LQ", ":" + aMap.getMyLocation());

        // The tip is dismissed when a trace marker is added or when loading the traces fails.
        showLoadingTip("数据加载中...");
        // Must come before loadTraces, which queries each returned trace through this client.
        presenter.setTrackClient(trackClient);
        //获取轨迹
        presenter.loadTraces();
        //获取电子围栏
        presenter.loadFence();


    }

    @Override
    public void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        // Falls back to a default title when the argument is absent.
        title = bundle.getString("BUNDLE_TITLE_NAME", "电子围栏");
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_map;
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        // Hides the empty view so it does not show together with the loading state.
        hideEmptyView();
    }

    @Override
    public void initData() {

        //初始化dagger
        DaggerMapGeoFenceComponent.Builder builder = DaggerMapGeoFenceComponent.builder();
        // The module wraps this fragment, so the presenter receives the fragment as its view.
        builder.setAppComponent(((App) requireActivity().getApplication()).getComponent());
        builder.setModule(new MapGeoFenceModule(this));
        builder.build().inject(this);
    }

    /**
     * Zoom 15, tilt 0, bearing 30 degrees, centred on the given point.
     */
    public void moveCameraTo(LatLng latLng) {
        //移动相机,设置地图显示的当前区域
        map.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15, 0, 30)));
    }

    /**
     * 定位脉冲动画
     */
    public void showLocationPulse(LatLng latLng) {
        // The marker is created only on the first call; it is anchored at its centre so the
        // scaling grows around the location point.
        if (null == locationMarker) {
            LatLng center = new LatLng(latLng.latitude, latLng.longitude);
            locationMarker = aMap.addMarker(new MarkerOptions().
                    position(center).zIndex(1).anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable
                            .img_telephone_location)));
            // A second marker with the same icon sits above it at zIndex 2 and is not animated, so
            // a fixed icon stays visible while the lower one pulses.
            aMap.addMarker(new MarkerOptions().
                    position(center).zIndex(2).anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable
                            .img_telephone_location)));
        }
        // Opacity fades from 0.5 to 0 while the size grows from 1x to 3.5x, each over 2000 ms and
        // repeating forever (count -1), so every cycle shows as an expanding ring that fades out.
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0f);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setRepeatCount(-1);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 3.5f, 1f, 3.5f);
        scaleAnimation.setDuration(2000);
        scaleAnimation.setRepeatCount(-1);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setInterpolator(new LinearInterpolator());
//为定位Marker添加动画
        locationMarker.setAnimation(animationSet);
        locationMarker.startAnimation();
    }

    @Nullable
    @Override
    public View getInfoContents(Marker marker) {
        // Always null; the whole custom window comes from getInfoWindow.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {

        View infoWindow = getLayoutInflater().inflate(
                R.layout.custom_info_window, null);
        // The snippet holds the trace that addTraceMarker serialised; markers without a snippet,
        // such as the location markers, parse to null and get no custom window.
        GPSTraceBean gpsTraceBean = gson.fromJson(marker.getSnippet(), GPSTraceBean.class);
        if (gpsTraceBean == null) {
            return null;
        }

        TextView tvName = infoWindow.findViewById(R.id.tvName);
        TextView tvTransportMeansType = infoWindow.findViewById(R.id.tvTransportMeansType);
        TextView badge = infoWindow.findViewById(R.id.badge);
        TextView imeiTextView = infoWindow.findViewById(R.id.tvIMEI);
        TextView etNote = infoWindow.findViewById(R.id.etNote);

        TransportMeansBean transportMeansBean = gpsTraceBean.getTransportMeansBean();
        // Name and code are formatted into a single string resource.
        tvName.setText(getString(R.string.transport_name_txt2, transportMeansBean.getName(), transportMeansBean.getCode()));
        etNote.setText(gpsTraceBean.getRemark());
        // The numeric type becomes a string key for the constant-table lookup; the same label is
        // written to the badge below.
        tvTransportMeansType.setText(constantDataManager.getmConstant()
                .getTransportMeansType(String.valueOf(transportMeansBean.getTransportMeansType())));
        //设置颜色
        if (transportMeansBean.getTransportMeansType() == 1) {
            tvTransportMeansType.setBackgroundColor(getResources().getColor(R.color.green_300));
        }
        // Type 1 is shown green and type 2 orange; any other type keeps the layout's background.
        if (transportMeansBean.getTransportMeansType() == 2) {
            tvTransportMeansType.setBackgroundColor(getResources().getColor(R.color.orange_300));
        }

        badge.setText(constantDataManager.getmConstant()
                .getTransportMeansType(String.valueOf(transportMeansBean.getTransportMeansType())));
        // The device part is optional; without it the IMEI view keeps its layout text.
        if (gpsTraceBean.getGPSDeviceBean() != null) {
            imeiTextView.setText(gpsTraceBean.getGPSDeviceBean().getImei());
        }

        return infoWindow;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Clicking a window that is shown closes it.
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        }
    }

    @Override
    public void onDestroy() {
        // The map is destroyed first, then the location client is stopped and destroyed, and last
        // release clears pending network subscriptions so their results no longer reach this view.
        map.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        super.onDestroy();
        presenter.release();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored because the MapView is only created later, in onContentViewCreated.
        this.savedState = savedInstanceState;

        trackClient = new com.amap.api.track.AMapTrackClient(getContext());
        locationClient = new AMapLocationClient(requireActivity().getApplicationContext());

        locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // With setOnceLocation this listener fires for a single fix; a successful fix
                // centres the camera and shows the pulse there.
                if (location == null || location.getErrorCode() != 0) {
                    Log.i("LQ", "location error: " + (location == null ? "null" : location.getErrorInfo()));
                    return;
                }
                moveCameraTo(new LatLng(location.getLatitude(), location.getLongitude()));
                Log.i("LQ", location.toString());
                showLocationPulse(new LatLng(location.getLatitude(), location.getLongitude()));
            }
        };
        locationOption = new AMapLocationClientOption();
        // Battery-saving mode, a single fix and the location cache disabled, so an earlier cached
        // position is not used.
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        locationOption.setOnceLocation(true);
        locationOption.setOnceLocationLatest(true);
        locationOption.setLocationCacheEnable(false);
        // Listener and options are set before startLocation so the first result reaches this
        // listener under these settings.
        locationClient.setLocationListener(locationListener);
        locationClient.setLocationOption(locationOption);
        //启动
        locationClient.startLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView needs onPause, onResume and onSaveInstanceState forwarded to it to manage its
        // rendering and state.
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
        // Map state is written into the bundle that onCreate later receives as savedState.
        map.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void drawFence(List<LatLng> points) {

        //绘制电子围栏
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(points);
        polylineOptions.width(10);
        polylineOptions.color(getResources().getColor(R.color.qmui_config_color_blue));
        polylineOptions.setDottedLine(true);
        aMap.addPolyline(polylineOptions);
    }


    @Override
    public void addTraceMarker(LatLng latLng, GPSTraceBean gpsTraceBean) {
        // Dismisses the loading tip on every marker added.
        dismissTipDialog();
        TransportMeansBean transportMeansBean = gpsTraceBean.getTransportMeansBean();
        // The whole trace is stored as JSON in the snippet so getInfoWindow can rebuild it; the
        // title joins name and code, for example Truck(A12).
        aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(transportMeansBean.getName() + "(" + transportMeansBean.getCode() + ")")
                .snippet(gson.toJson(gpsTraceBean))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_maker)));
    }
}
