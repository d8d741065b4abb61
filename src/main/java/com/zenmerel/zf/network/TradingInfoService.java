/*
 * Declares Retrofit endpoints for trading information posts: a paged, searchable list and a
 * form-encoded create call.
 */
package com.zenmerel.zf.network;

import com.zenmerel.zf.data.TraderInfo;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TradingInfoService {

    @GET("/api/trader/trading_informations/")
    io.reactivex.Observable<TraderInfo.Result> listTradingInfos(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand,
            @Query("search") String keywords
    );

    /**
     * Each field is form-encoded; null strings are omitted, and the list repeats its key per
     * element, so [3, 7] sends supporting_materials=3&supporting_materials=7.
     */
    @FormUrlEncoded
    @POST("/api/trader/trading_informations/")
    io.reactivex.Observable<com.google.gson.JsonObject> createTradingInfo(
            @Field("title") String title,
            @Field("contact") String contact,
            @Field("phone") String phone,
            @Field("content") String content,
            @Field("supporting_materials") List<Integer> supportingMaterials
    );
}
