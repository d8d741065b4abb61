/*
 * Retrofit declarations for disposal bidding: listing disposals with limit/offset paging and an
 * optional search, fetching one disposal or its bid result by uuid, and submitting a bid.
 */
package com.zenmerel.zf.network;

import com.zenmerel.zf.data.DisposalBean;
import com.zenmerel.zf.data.DisposalBidResultBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DisposalApi
{
    /**
     * Each id in the attachment list is sent as a repeated supporting_materials form field, and
     * the response is left as a raw JSON object.
     */
    @FormUrlEncoded
    @POST("/api/material_bidding/disposal_bids/")
    Observable<com.google.gson.JsonObject> createDisposalBid(@Field("amount") String amount, @Field("bidding_hazardous_waste") Long targetId, @Field("supporting_materials") List<Integer> attachments);

    /**
     * Null query arguments are omitted from the URL.
     */
    @GET("/api/material_bidding/bidding_hazardous_wastes/disposal_list/")
    Observable<DisposalBean.Result> listDisposals(@Query("limit") Integer limit, @Query("offset") Integer offset, @Query("search") String search);

    @GET("/api/material_bidding/bidding_hazardous_wastes/{uuid}/disposal_result/")
    Observable<DisposalBidResultBean> getDisposalResult(@Path("uuid") String uuid);

    @GET("/api/material_bidding/bidding_hazardous_wastes/{uuid}/disposal_retrieve/")
    Observable<DisposalBean> getDisposal(@Path("uuid") String targetId);
}
