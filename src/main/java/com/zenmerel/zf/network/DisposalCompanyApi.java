/*
 * Retrofit declarations for a disposal company record: fetch it by uuid, create it with a form
 * POST, and update it with a form PATCH that sends the same fields as create. Create and update
 * both return the raw JSON response.
 */
package com.zenmerel.zf.network;

import androidx.annotation.Nullable;

import com.zenmerel.zf.data.CompanyBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DisposalCompanyApi
{
    /**
     * A null expand is omitted from the query, so the request goes out without that parameter.
     */
    @GET("/api/organization/disposal_companies/{uuid}/")
    Observable<CompanyBean> getDisposalCompany(@Path("uuid") String uuid, @Query("expand") @Nullable String expand);

    /**
     * business_license is sent as a number, and each supporting_materials element becomes its own
     * form field with the same name.
     */
    @FormUrlEncoded
    @POST("/api/organization/disposal_companies/")
    Observable<com.google.gson.JsonObject> createDisposalCompany(
                @Field("name") String name,
                @Field("contact_windows") String contactWindows,
                @Field("phone_number") String phoneNumber,
                @Field("tax_number") String taxNumber,
                @Field("business_license") Integer businessLicense,
                @Field("supporting_materials") List<Integer> materialIds);

    @FormUrlEncoded
    @PATCH("/api/organization/disposal_companies/{uuid}/")
    Observable<com.google.gson.JsonObject> updateDisposalCompany(@Path("uuid") String uuid,
                @Field("name") String name,
                @Field("contact_windows") String contactWindows,
                @Field("phone_number") String phoneNumber,
                @Field("tax_number") String taxNumber,
                @Field("business_license") Integer businessLicense,
                @Field("supporting_materials") List<Integer> materialIds);
}
