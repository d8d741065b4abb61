/*
 * Retrofit declarations for notices: listing them by path suffix and notice types, with or without
 * an expand parameter, and toggling a notice's collection flag by form PATCH.
 */
package com.zenmerel.zf.network;

import androidx.annotation.Nullable;

import com.zenmerel.zf.data.Notice;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NoticeApi
{
    /**
     * limit and offset are primitive ints, so they are always sent, unlike the boxed parameters
     * elsewhere that drop out when null.
     */
    @GET("/api/dashboard/notices/{suffix}/")
    Observable<Notice.Result> listNotices(@Path("suffix") @Nullable String suffix, @Query("limit") int limit, @Query("offset") int offset, @Query("notice_type__in") String types);

    /**
     * The boolean is written into the form body as true or false.
     */
    @FormUrlEncoded
    @PATCH("/api/dashboard/notices/{uuid}/collection/")
    Observable<com.google.gson.JsonObject> updateCollection(@Path("uuid") String uuid, @Field("is_collection") boolean isCollection);

    @GET("/api/dashboard/notices/{suffix}/")
    Observable<Notice.Result> listNoticesExpanded(@Path("suffix") @Nullable String suffix, @Query("limit") int limit, @Query("offset") int offset, @Query("notice_type__in") String types, @Query("expand") String expand);
}
