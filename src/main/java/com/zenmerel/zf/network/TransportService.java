/*
 * Declares Retrofit endpoints for transport vehicles and their GPS data: listing and reading
 * transport means, binding a tracking device by IMEI, and reading GPS traces and geofences, all as
 * RxJava Observables, with limit and offset paging on the listing calls.
 */
package com.zenmerel.zf.network;

import com.zenmerel.zf.data.GPSTraceBean;
import com.zenmerel.zf.data.GeoFenceBean;
import com.zenmerel.zf.data.TransportMeansBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TransportService {
    @GET("/api/transportation/transport_meanses/")
    io.reactivex.Observable<TransportMeansBean.Result> listTransportMeans(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand,
            @Query("search") String keywords
    );

    @GET("/api/transportation/transport_meanses/{uuid}/")
    io.reactivex.Observable<TransportMeansBean> getTransportMeans(
            @Path("uuid") String uuid,
            @Query("expand") String expand
    );

    /**
     * The imei goes as a form field in the POST body, while the vehicle's uuid is placed in the
     * path.
     */
    @FormUrlEncoded
    @POST("/api/transportation/transport_meanses/{uuid}/bind_device/")
    io.reactivex.Observable<com.google.gson.JsonObject> bindDevice(
            @Path("uuid") String uuid,
            @Field("imei") String imei
    );

    /**
     * Same path as listTransportMeans but without a search parameter, so no search filter is ever
     * sent from this call.
     */
    @GET("/api/transportation/transport_meanses/")
    io.reactivex.Observable<TransportMeansBean.Result> listTransportMeansBrief(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand
    );

    /**
     * device is a primitive long, so it is always sent and cannot be left out the way a null
     * Integer or String can.
     */
    @GET("/api/gps/gpsdevice_traces/")
    io.reactivex.Observable<GPSTraceBean.Result> listGpsTraces(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand,
            @Query("device") long device
    );

    @GET("/api/gps/gpsdevice_traces/running_gps_trace/")
    io.reactivex.Observable<GPSTraceBean.Result> listRunningGpsTraces(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand
    );

    @GET("/api/gps/gps_geofence/")
    io.reactivex.Observable<GeoFenceBean.Result> listGeoFences(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset
    );
}
