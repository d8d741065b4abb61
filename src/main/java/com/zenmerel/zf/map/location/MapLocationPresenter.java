/*
 * Fetches the server's running GPS traces and, for each one, asks the track client for its latest
 * point, passing every located trace to the view. The list request runs on an IO thread and
 * delivers on the main thread; its subscription is kept in disposables until release clears it.
 * loadDevices needs view, apiService and trackClient to be set first.
 */
package com.zenmerel.zf.map.location;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.zenmerel.zf.data.GPSTraceBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.TransportService;
import com.zenmerel.zf.network.UniqueCodeService;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.Disposable;

public class MapLocationPresenter {
    MapLocationView view;
    LoginUser loginUser;
    UniqueCodeService uniqueCodeService;
    Gson gson;
    DaoSession dao;
    private com.amap.api.track.AMapTrackClient trackClient;
    TransportService apiService;
    /**
     * Holds the list request subscription so release can cancel it; clear leaves the container
     * usable for a later loadDevices.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    MapLocationPresenter() {
    }

    public void start() {
    }

    public void loadDevices() {
        // Network work runs on the IO scheduler and callbacks on the main thread, so onError and
        // onNext can call the view directly.
        apiService.listRunningGpsTraces(50, 0, "device_obj")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<GPSTraceBean.Result>() {
                    @Override
                    protected void onError(HttpError error) {
                        // On failure the error text is shown and the loading tip is closed,
                        // leaving the map with no device markers.
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(final GPSTraceBean.Result result) {
                        // query the track position of each device and mark it on the map
                        for (final GPSTraceBean trace : result.results) {
                            trackClient.queryLatestPoint(new com.amap.api.track.i.b.b_2(trace.getSid(), trace.getTid()), new com.amap.api.track.i.b.d_2() {
                                @Override
                                public void a(com.amap.api.track.i.b.e_2 response) {

                                }

                                @Override
                                public void b(com.amap.api.track.i.b.c_2 response) {
                                    // When response.h() is true, a LatLng is built from
                                    // response.i().b().e() and response.i().b().f() and passed to
                                    // the view with its trace; otherwise response.e() is logged
                                    // and that trace gets no marker.
                                    if (response.h()) {
                                        LatLng latLng = new LatLng(response.i().b().e(),
                                                response.i().b().f());
                                        timber.log.Timber.tag("LQ").d(trace.getTrname() + ":" + latLng.latitude + "," + latLng.longitude);
                                        view.showDeviceLocation(latLng, trace);

                                    } else {
                                        timber.log.Timber.tag("LQ").d("ERROR:" + response.e());
                                    }
                                }

                                @Override
                                public void c(com.amap.api.track.i.b.g response) {
                                }
                            });
                        }
                    }
                });
    }

    public void setTrackClient(com.amap.api.track.AMapTrackClient trackClient) {
        this.trackClient = trackClient;
    }

    public void release() {
        disposables.clear();
    }
}
