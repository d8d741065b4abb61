/*
 * Loads the fence and the running GPS traces through the transport service and pushes the results
 * into the view. Both requests run on the IO scheduler and deliver on the main thread. Their
 * subscriptions go into one CompositeDisposable that release clears. The track client is asked for
 * the latest point of each returned trace, so setTrackClient must be called before the traces
 * arrive. The fence comes as semicolon-separated longitude,latitude pairs and is turned into a
 * closed list of LatLng points.
 */
package com.zenmerel.zf.map.geofeance;

import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.zenmerel.zf.data.GPSTraceBean;
import com.zenmerel.zf.data.GeoFenceBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.TransportService;
import com.zenmerel.zf.network.UniqueCodeService;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MapGeoFencePresenter {
    MapGeoFenceView view;
    LoginUser loginUser;
    UniqueCodeService dataRepository;
    Gson gson;
    DaoSession daoSession;
    TransportService trackService;

    /**
     * Collects both subscriptions so release can stop pending deliveries to the view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Not injected; the fragment supplies it through setTrackClient.
     */
    private com.amap.api.track.AMapTrackClient trackClient;

    MapGeoFencePresenter() {
    }

    public void start() {


    }

    //获取电子围栏
    public void loadFence() {
        // Only the first fence in the result list is drawn.
        trackService.listGeoFences(1, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<GeoFenceBean.Result>() {

                    @Override
                    protected void onError(HttpError error) {
                        // A failure only shows a toast; no fence is drawn.
                        view.showToast(error.content);
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added so that release can dispose the subscription if the screen goes
                        // away first.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(GeoFenceBean.Result result) {
                        // An empty result list draws nothing.
                        if (result.results.isEmpty()) {
                            return;
                        }
                        GeoFenceBean geoFenceBean = result.results.get(0);
                        Log.i("LQ", geoFenceBean.getPoints());
                        // Each pair lists longitude first: "120.1,30.2;120.3,30.4" gives
                        // LatLng(30.2,120.1) and then LatLng(30.4,120.3), and the closing copy of
                        // the first point makes three entries.
                        String[] points = geoFenceBean.getPoints().split(";");
                        List<LatLng> latLngs = new ArrayList<>();
                        for (String point : points) {
                            String[] point2 = point.split(",");

                            // Index 1 becomes latitude and index 0 longitude; a pair without a
                            // comma, or with non-numeric text, throws here.
                            latLngs.add(new LatLng(Double.parseDouble(point2[1]), Double.parseDouble(point2[0])));
                        }
                        //添加第一个点到结尾，形成闭环
                        if (points.length > 0) {
                            // The outline closes only because the first point is repeated at the
                            // end of the polyline.
                            String[] point = points[0].split(",");
                            latLngs.add(new LatLng(Double.parseDouble(point[1]), Double.parseDouble(point[0])));
                        }
                        view.drawFence(latLngs);
                    }
                });
    }

    //获取轨迹
    public void loadTraces() {
        // Each trace in the result is queried on its own for its latest point.
        trackService.listRunningGpsTraces(50, 0, "device_obj")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<GPSTraceBean.Result>() {
                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                        // The fragment's loading tip is dismissed here because no marker will be
                        // added to dismiss it.
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onNext(GPSTraceBean.Result result) {
                        for (GPSTraceBean gpsTraceBean : result.results) {
                            // One query per trace, keyed by its sid and tid; these queries are
                            // outside the disposables that release clears.
                            trackClient.queryLatestPoint(
                                    new com.amap.api.track.i.b.b_2(gpsTraceBean.getSid(), gpsTraceBean.getTid()),
                                    new com.amap.api.track.i.b.d_2() {

                                        @Override
                                        public void c(com.amap.api.track.i.b.g response) {
                                        }

                                        @Override
                                        public void b(com.amap.api.track.i.b.c_2 response) {
                                            //成功获得位置信息
                                            if (response.h()) {
                                                // A marker is added only on this branch, with the
                                                // first nested value used as latitude and the second
                                                // as longitude; the trace is passed along for the
                                                // marker's snippet.
                                                LatLng latLng = new LatLng(response.i().b().e(), response.i().b().f());

                                                timber.log.Timber.tag("LQ").d(gpsTraceBean.getTrname() + ":" +
                                                        latLng.latitude + "," + latLng.longitude);
                                                view.addTraceMarker(latLng, gpsTraceBean);
                                            } else {
                                                //未获得位置信息
                                                timber.log.Timber.tag("LQ").d("ERROR:" + response.e());
                                            }
                                        }

                                        @Override
                                        public void a(com.amap.api.track.i.b.e_2 response) {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    public void setTrackClient(com.amap.api.track.AMapTrackClient trackClient) {
        // Must be set before loadTraces delivers; the fragment sets it just before calling
        // loadTraces.
        this.trackClient = trackClient;
    }

    public void release() {
        // clear disposes the current subscriptions but leaves the container usable, so loads can
        // run again afterwards.
        disposables.clear();
    }
}
