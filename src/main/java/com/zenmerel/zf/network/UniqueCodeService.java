/*
 * Declares Retrofit endpoints for unique codes: create and update send caller-built RequestBody
 * payloads, reads take an expand parameter, delete returns only the HTTP response, and an app
 * listing is paged and searchable.
 */
package com.zenmerel.zf.network;

import com.zenmerel.zf.data.UniqueCodeBean;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UniqueCodeService {

    @POST("/api/unique_code/unique_codes/")
    io.reactivex.Observable<com.google.gson.JsonObject> createUniqueCode(
            @Body RequestBody description
    );

    @GET("/api/unique_code/unique_codes/{uuid}/")
    io.reactivex.Observable<UniqueCodeBean> getUniqueCode(
            @Path("uuid") String uuid,
            @Query("expand") String expand
    );

    @PATCH("/api/unique_code/unique_codes/{uuid}/")
    io.reactivex.Observable<com.google.gson.JsonObject> updateUniqueCode(
            @Path("uuid") String uuid,
            @Body RequestBody description
    );

    @DELETE("/api/unique_code/unique_codes/{uuid}/")
    io.reactivex.Observable<Response<Void>> deleteUniqueCode(
            @Path("uuid") String uuid
    );

    /**
     * path fills the segment a uuid would, so a call with path "lookup" and code "X1" requests
     * unique_codes/lookup/?code=X1; Retrofit URL-encodes the path value, so slashes in it stay
     * inside that one segment.
     */
    @GET("/api/unique_code/unique_codes/{path}/")
    io.reactivex.Observable<UniqueCodeBean> getUniqueCodeByPath(
            @Path("path") String path,
            @Query("code") String code,
            @Query("expand") String expand
    );

    @GET("/api/unique_code/unique_codes/app_list/")
    io.reactivex.Observable<UniqueCodeBean.Result> listUniqueCodeApps(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand,
            @Query("search") String keywords
    );
}
