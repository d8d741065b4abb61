/*
 * Retrofit GET declarations for paged inventory lists. One list is filtered by material, warehouse
 * and storage area, and the other by warehouse only; both take limit, offset, expand and search.
 */
package com.zenmerel.zf.network;

import com.zenmerel.zf.data.InventoryBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InventoryApi
{
    /**
     * All parameters are boxed, so passing null drops that filter from the query string.
     */
    @GET("/api/inventory/inventories/app_list/")
    Observable<InventoryBean.Result> listInventories(@Query("limit") Integer limit, @Query("offset") Integer offset,
            @Query("expand") String expand, @Query("material") Long materialId,
            @Query("warehouse") Long warehouseId, @Query("storage_area") Long storageAreaId,
            @Query("search") String search);

    @GET("/api/inventory/inventory_warehouses/")
    Observable<InventoryBean.Result> listInventoryWarehouses(@Query("limit") Integer limit, @Query("offset") Integer offset,
            @Query("expand") String expand,
            @Query("warehouse") Long warehouseId,
            @Query("search") String search);
}
