/*
 * Declares Retrofit endpoints for warehouse data: warehouses, storage areas and bins, monitoring
 * parameters with their temperature, humidity and inventory thresholds, and real-time alarm logs.
 * Listing calls page with limit and offset; several monitoring-parameter listings differ only by
 * subpath, such as inventory, environment and app_warning_list, each returning the same
 * WarehouseMonitoringParam.Result shape.
 */
package com.zenmerel.zf.network;

import com.zenmerel.zf.data.StorageAreaBean;
import com.zenmerel.zf.data.StorageBinBean;
import com.zenmerel.zf.data.WarehouseAlarmLogBean;
import com.zenmerel.zf.data.WarehouseBean;
import com.zenmerel.zf.data.WarehouseMonitoringParam;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WarehouseService {
    /**
     * warehouse is a primitive long, so every storage area request carries a warehouse filter,
     * while search drops out when null.
     */
    @GET("/api/warehouse/storage_areas/")
    io.reactivex.Observable<StorageAreaBean.Result> listStorageAreas(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand,
            @Query("warehouse") long warehouseUuid,
            @Query("search") String keywords
    );

    @GET("/api/warehouse/warehouses/")
    io.reactivex.Observable<WarehouseBean.Result> listWarehouses(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand,
            @Query("search") String keywords
    );

    /**
     * Reads one monitoring parameter by uuid; the same path takes the form PATCH in
     * updateMonitoringParam.
     */
    @GET("/api/warehouse_environment/warehouse_monitoring_params/{uuid}/")
    io.reactivex.Observable<WarehouseMonitoringParam> getMonitoringParam(
            @Path("uuid") String uuid,
            @Query("expand") String expand
    );

    @GET("/api/warehouse_environment/warehouse_monitoring_params/inventory/")
    io.reactivex.Observable<WarehouseMonitoringParam.Result> listMonitoringParamsInventory(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand,
            @Query("search") String keywords
    );

    /**
     * Thresholds are sent as form strings, so the caller formats numbers itself, for example
     * "18.5"; a null field is omitted, so only the non-null thresholds go into the PATCH body.
     */
    @FormUrlEncoded
    @PATCH("/api/warehouse_environment/warehouse_monitoring_params/{uuid}/")
    io.reactivex.Observable<com.google.gson.JsonObject> updateMonitoringParam(
            @Path("uuid") String uuid,
            @Field("min_temperature") String min_temperature,
            @Field("max_temperature") String max_temperature,
            @Field("min_humidity") String min_humidity,
            @Field("max_humidity") String max_humidity,
            @Field("inventory_warning") String inventory_warning,
            @Field("inventory_limit") String inventory_limit
    );

    @GET("/api/warehouse_environment/warehouse_monitoring_params/environment/")
    io.reactivex.Observable<WarehouseMonitoringParam.Result> listEnvironmentParams(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand
    );

    /**
     * Unlike listStorageAreas, both filters here are boxed Long, so null drops that filter: (20,
     * 0, null, 5L, null) sends only limit=20, offset=0 and warehouse=5.
     */
    @GET("/api/warehouse/storage_bins/")
    io.reactivex.Observable<StorageBinBean.Result> listStorageBins(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand,
            @Query("warehouse") Long warehouseUuid,
            @Query("storage_area") Long storageAreaUuid
    );

    /**
     * Unlike the environment and app warning listings, this one and the inventory listing also
     * accept a search term.
     */
    @GET("/api/warehouse_environment/warehouse_monitoring_params/")
    io.reactivex.Observable<WarehouseMonitoringParam.Result> listMonitoringParams(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand,
            @Query("search") String keywords
    );

    @GET("/api/warehouse_environment/warehouse_monitoring_params/app_warning_list/")
    io.reactivex.Observable<WarehouseMonitoringParam.Result> listAppWarningParams(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand
    );

    /**
     * warehouse is a nullable Long; null leaves the warehouse filter out of the request entirely.
     */
    @GET("/api/warehouse_environment/warehouse_rt_monitorings/")
    io.reactivex.Observable<WarehouseAlarmLogBean.Result> listAlarmLogs(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand,
            @Query("warehouse") Long warehouse
    );
}
