/*
 * Declares one paged GET for material lists with limit, offset, expand and search; null arguments
 * are left out of the query.
 */
package com.zenmerel.zf.network;

import com.zenmerel.zf.data.MaterialBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MaterialApi
{
    @GET("/api/material/hw_materials/app_list/")
    Observable<MaterialBean.Result> listMaterials(@Query("limit") Integer limit, @Query("offset") Integer offset, @Query("expand") String expand, @Query("search") String search);
}
