/*
 * Shows a map that centres on the device's own position and marks the running transport devices
 * reported by the server. onCreate starts a one-shot position request whose result moves the
 * camera and draws a pulsing marker. onContentViewCreated sets up the map and asks the presenter
 * to load devices, which calls back showDeviceLocation once per located trace. Each device marker
 * carries its trace as JSON in its snippet, which getInfoWindow parses back to fill the popup. The
 * MapView is sent the fragment's create, resume, pause, save and destroy calls.
 */
package com.zenmerel.zf.map.location;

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

public class MapLocationFragment extends LqBaseFragment implements MapLocationView, AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener {
    /**
     * Filled by DaggerMapLocationComponent in initData, together with gson, constantDataManager
     * and loginUser; all four are null before that runs.
     */
    MapLocationPresenter presenter;
    Gson gson;
    @BindView(R.id.map)
    MapView map;
    /**
     * Read from the arguments in readArguments, with a fixed default title when the key is absent.
     */
    private String titleName;
    ConstantDataManager constantDataManager;
    LoginUser loginUser;

    /**
     * Created in onCreate and handed to the presenter in onContentViewCreated, which queries each
     * device's latest point through it.
     */
    private com.amap.api.track.AMapTrackClient trackClient;
    private AMapLocationClient locationClient;
    private AMapLocationListener locationListener;
    private AMapLocationClientOption locationOption = null;
    private AMap aMap;
    /**
     * Kept from onCreate because map.onCreate can only run later, once the content view exists;
     * the map must be created before getMap is used.
     */
    private Bundle savedState;
    private Marker pulseMarker;
    private UiSettings uiSettings;

    public static MapLocationFragment newInstance(String titleName) {
        MapLocationFragment fragment = new MapLocationFragment();
        Bundle args = new Bundle();
        args.putString("BUNDLE_TITLE_NAME", titleName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_map_location;
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        map.onCreate(savedState);
        setTitle(titleName);
        aMap = map.getMap();
        aMap.setInfoWindowAdapter(this);
        aMap.setOnInfoWindowClickListener(this);
        uiSettings = aMap.getUiSettings();
        uiSettings.setCompassEnabled(true);
        Log.i("LQ", ":" + aMap.getMyLocation());
        // The loading tip is closed by showDeviceLocation when a device is placed, or by the
        // presenter's error path.
        showLoadingTip("数据加载中...");
        // The track client must be set before loadDevices, since every returned trace is looked up
        // through it.
        presenter.setTrackClient(trackClient);
        presenter.loadDevices();
    }

    @Override
    public void readArguments(Bundle args) {
        super.readArguments(args);
        titleName = args.getString("BUNDLE_TITLE_NAME", "运输定位监控");
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        hideEmptyView();
    }

    @Override
    public void initData() {
        // Builds the component with a module wrapping this fragment as the presenter's view;
        // presenter and the other injected fields are usable only after this.
        DaggerMapLocationComponent.builder()
                .appComponent(((App) getBaseFragmentActivity().getApplication()).getComponent())
                .mapLocationModule(new MapLocationModule(this))
                .build().inject(this);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public void moveCameraTo(LatLng location) {
        // Zoom 15, tilt 0 and bearing 30; the camera jumps there without animation.
        map.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(location, 15, 0, 30)));
    }

    public void showPulseMarker(LatLng location) {
        // Markers are added only on the first call; later calls reuse pulseMarker and just restart
        // its animation.
        if (pulseMarker == null) {
            LatLng latLng = new LatLng(location.latitude, location.longitude);
            pulseMarker = aMap.addMarker(new MarkerOptions().position(latLng)
                    .zIndex(1.0f)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pulse_icon_bg)));
            // A second marker at zIndex 2 sits above the animated one and is not animated itself;
            // it is not kept in a field.
            aMap.addMarker(new MarkerOptions().position(latLng)
                    .zIndex(2.0f)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pulse_icon_bg)));
        }
        // Each cycle lasts 2000 ms and repeats with count -1. Opacity falls from 0.5 to 0 while
        // size grows from 1 to 3.5 times, so the ring fades as it spreads.
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0.0f);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setRepeatCount(-1);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 3.5f, 1, 3.5f);
        scaleAnimation.setDuration(2000);
        scaleAnimation.setRepeatCount(-1);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setInterpolator(new LinearInterpolator());
        pulseMarker.setAnimation(animationSet);
        pulseMarker.startAnimation();

    }

    @Override
    public View getInfoWindow(Marker marker) {
        View view = getLayoutInflater().inflate(R.layout.infowindow_device_location, null);
        // The snippet holds the trace JSON written by showDeviceLocation; a null or empty snippet
        // parses to null, and that marker gets no popup.
        GPSTraceBean gpsTraceBean = gson.fromJson(marker.getSnippet(), GPSTraceBean.class);
        if (gpsTraceBean == null) {
            return null;
        }
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvType = view.findViewById(R.id.tvType);
        TextView tvInfoType = view.findViewById(R.id.tvInfoType);
        TextView tvRemark = view.findViewById(R.id.tvRemark);
        TextView tvImei = view.findViewById(R.id.tvImei);
        TransportMeansBean meansBean = gpsTraceBean.getTransportMeansBean();
        tvName.setText(getString(R.string.format_name_label,
                meansBean.getName(),
                meansBean.getCode()));
        tvRemark.setText(gpsTraceBean.getRemark());
        // The label text comes from the constant data lookup keyed by the numeric type as a
        // string. Type 1 gets a blue background, type 2 yellow, and any other type keeps the
        // layout default; tvInfoType gets the same text.
        tvType.setText(constantDataManager.getmConstant().getTransportMeansType(String.valueOf(meansBean.getTransportMeansType())));
        if (meansBean.getTransportMeansType() == 1) {
            tvType.setBackgroundColor(getResources().getColor(R.color.blue_a));
        }
        if (meansBean.getTransportMeansType() == 2) {
            tvType.setBackgroundColor(getResources().getColor(R.color.yellow_a));
        }
        tvInfoType.setText(constantDataManager.getmConstant().getTransportMeansType(String.valueOf(meansBean.getTransportMeansType())));
        // The IMEI line is set only when the trace has a GPS device; otherwise it keeps its layout
        // text.
        if (gpsTraceBean.getGPSDeviceBean() != null) {
            tvImei.setText(gpsTraceBean.getGPSDeviceBean().getImei());
        }

        return view;
    }

    @Override
    public void showDeviceLocation(LatLng latLng, GPSTraceBean trace) {
        // Runs once per located trace, so the loading tip closes when the first device is placed.
        dismissTipDialog();
        TransportMeansBean meansBean = trace.getTransportMeansBean();
        // The title is name(code). The whole trace goes into the snippet as JSON, so getInfoWindow
        // can rebuild it without a lookup.
        aMap.addMarker(new MarkerOptions().position(latLng)
                .title(meansBean.getName() + "(" + meansBean.getCode() + ")")
                .snippet(gson.toJson(trace))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.tab_icon_m_s)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedState = savedInstanceState;
        trackClient = new com.amap.api.track.AMapTrackClient(getContext());
        locationClient = new AMapLocationClient(getBaseFragmentActivity().getApplicationContext());
        locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A failed fix is only logged; the camera and pulse marker are left as they were.
                if (aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                    Log.i("LQ", aMapLocation.toString());
                    return;
                }
                moveCameraTo(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                Log.i("LQ", aMapLocation.toString());
                showPulseMarker(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
            }
        };
        // 设置定位参数
        locationOption = new AMapLocationClientOption();
        // Asks for a single battery-saving fix, taking the latest result and skipping the cache,
        // so the listener handles one position per start.
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        locationOption.setOnceLocation(true);
        locationOption.setOnceLocationLatest(true);
        locationOption.setLocationCacheEnable(false);
        locationClient.setLocationListener(locationListener);
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        // The location client is stopped and freed before the map is destroyed; presenter.release
        // then cancels the device list request if it is still pending.
        locationClient.stopLocation();
        locationClient.onDestroy();
        map.onDestroy();
        super.onDestroy();
        presenter.release();
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        }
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
