/*
 * Runs the detail screen's network requests through the transport service: loading a transport
 * means, binding a device to it, and paging its GPS traces. Each request subscribes on the io
 * scheduler and delivers on the Android main thread, passing results and error text to the
 * MeanDetailView. Every subscription is kept in one CompositeDisposable, which release clears. The
 * view and services are assigned by the members injector after construction, and trace requests
 * need setDeviceId to be called first.
 */
package com.zenmerel.zf.transportation.means.detail;

import com.google.gson.JsonObject;
import com.zenmerel.zf.data.GPSTraceBean;
import com.zenmerel.zf.data.TransportMeansBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.TransportService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.Disposable;

/**
 * 运输工具详情Presenter类,封装网络调用，操作MeanDetailView实现及状态管理
 */
public class MeanDetailPresenter {

    ReceiptService apiService;
    TransportService transportService;

    MeanDetailView view;
    /**
     * clear disposes every collected Disposable but leaves the container usable, so requests made
     * after release are still tracked.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * The device whose traces are fetched; its initial value of 0 makes fetchTraces return without
     * a request.
     */
    private long deviceId;

    MeanDetailPresenter() {

        CacheKeyBuilder builder = new CacheKeyBuilder();
        builder.add("warehouse_obj");
        builder.add("storage_area_obj");
        builder.build();

        disposables = new io.reactivex.disposables.CompositeDisposable();
    }


    /**
     * 绑定设备
     */
    public void bindDevice(String uuid,String imei) {
        transportService.bindDevice(uuid,imei)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        view.onBindSuccess();
                    }

                    @Override
                    protected void onError(HttpError error) {
                        // Closes the tip dialog that the fragment showed while binding, then shows
                        // the server's error text.
                        view.dismissTipDialog();
                        view.showToast(error.content);
                    }



                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }
                });

    }

    /**
     * 加载并渲染运输工具
     */
    public void loadTransportMeans(String uuid){

        transportService.getTransportMeans(uuid, "device_obj")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<TransportMeansBean>() {
                    @Override
                    public void onNext(TransportMeansBean transportMeansBean) {
                        view.renderTransportMeans(transportMeansBean);
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }
                });

    }
    /**
     * 获取设备轨迹信息
     */
    public void fetchTraces(int pageSize, int skip) {

        // With no device id nothing is requested, so neither page callback nor the error path
        // runs.
        if(deviceId==0)return;

        transportService.listGpsTraces(pageSize, skip, null,deviceId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<GPSTraceBean.Result>() {
                    @Override
                    public void onNext(GPSTraceBean.Result result) {
                        // An offset of 0 means the first page, which replaces the list; any other
                        // offset appends to it.
                        if (skip == 0) {
                            view.showFirstPage(result.results);
                        } else {
                            view.showMorePage(result.results);
                        }

                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                        view.reload();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }
                });

    }

    /**
     * 加载分页
     */
    public void loadPage(int page) {

        // Pages are 1-based with 20 rows each: page 1 gives skip 0 and is shown as a first page,
        // while page 3 gives skip 40.
        fetchTraces(20, (page - 1) * 20);
    }

    /**
     * 加载首页
     */
    public void loadFirstPage() {

        fetchTraces(20, 0);
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;

    }

    public void handleScanResult(String keyword) {

    }

    public void release() {
        disposables.clear();
    }
}
