/*
 * Declares the Retrofit endpoints for stock receipts: warehouse entry, delivery list, picking,
 * declaration, disposal and transport receipts, plus quick entering and quick delivery operations.
 * Most families follow one pattern: POST a caller-built RequestBody to create, GET by uuid with an
 * expand parameter to read, PATCH a RequestBody to update, and GET a creator listing paged by
 * limit and offset. Create and update calls return a raw Gson JsonObject, so callers read response
 * fields by name; delete calls return Response<Void>, so success is judged from the HTTP status
 * alone.
 */
package com.zenmerel.zf.network;

import com.zenmerel.zf.data.DeclarationReceiptBean;
import com.zenmerel.zf.data.DeliveryReceiptBean;
import com.zenmerel.zf.data.DisposalReceiptBean;
import com.zenmerel.zf.data.PickingReceiptBean;
import com.zenmerel.zf.data.TransportationReceipt;
import com.zenmerel.zf.data.WarehouseReceiptBean;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ReceiptService {

    /**
     * Quick entering and quick delivery take the whole request as a RequestBody built by the
     * caller; the body's media type comes from how that RequestBody was created.
     */
    @POST("/api/inventory/operation/quickly_entering/")
    io.reactivex.Observable<com.google.gson.JsonObject> createQuickEntering(
            @Body RequestBody params
            );

    @POST("/api/inventory/operation/quickly_delivery/")
    io.reactivex.Observable<com.google.gson.JsonObject> createQuickDelivery(
            @Body RequestBody params
            );

    /**
     * Unfinished entries are paged by limit and offset: limit 20 with offset 40 asks for the third
     * page of twenty. Null arguments are omitted from the query.
     */
    @GET("/api/receipt/warehouseentry_receipt/unfinished/")
    io.reactivex.Observable<WarehouseReceiptBean.Result> listUnfinishedWarehouseEntryReceipts(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand
    );

    @POST("/api/receipt/warehouseentry_receipt/")
    io.reactivex.Observable<com.google.gson.JsonObject> createWarehouseEntryReceipt(
            @Body RequestBody params
            );

    /**
     * The uuid is substituted into the path and must not be null, or Retrofit rejects the call;
     * expand is omitted when null.
     */
    @GET("/api/receipt/warehouseentry_receipt/{uuid}/")
    io.reactivex.Observable<WarehouseReceiptBean> getWarehouseEntryReceipt(
            @Path("uuid") String uuid,
            @Query("expand") String expand
    );

    @PATCH("/api/receipt/warehouseentry_receipt/{uuid}/")
    io.reactivex.Observable<com.google.gson.JsonObject> updateWarehouseEntryReceipt(
            @Path("uuid") String uuid,
            @Body RequestBody data
    );

    /**
     * Cancel is a PATCH to a cancel subpath with no body, and here the response is parsed as the
     * full receipt rather than a JsonObject.
     */
    @PATCH("/api/receipt/warehouseentry_receipt/{uuid}/cancel/")
    io.reactivex.Observable<WarehouseReceiptBean> cancelWarehouseEntryReceipt(
            @Path("uuid") String uuid
    );

    /**
     * Lists receipts from the creator endpoint, filtered by the optional search text; each of the
     * four query values drops out when null.
     */
    @GET("/api/receipt/warehouseentry_receipt/creator/")
    io.reactivex.Observable<WarehouseReceiptBean.Result> listWarehouseEntryByCreator(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand,
            @Query("search") String keywords
    );


    @GET("/api/receipt/delivery_list_receipt/{uuid}/")
    io.reactivex.Observable<DeliveryReceiptBean> getDeliveryListReceipt(
            @Path("uuid") String uuid,
            @Query("expand") String expand
    );

    @PATCH("/api/receipt/delivery_list_receipt/{uuid}/")
    io.reactivex.Observable<com.google.gson.JsonObject> updateDeliveryListReceipt(
            @Path("uuid") String uuid,
            @Body RequestBody data
    );

    @POST("/api/receipt/delivery_list_receipt/")
    io.reactivex.Observable<com.google.gson.JsonObject> createDeliveryListReceipt(
            @Body RequestBody params
    );

    /**
     * Response<Void> keeps the status code and headers while discarding the body, so callers check
     * isSuccessful rather than reading data.
     */
    @DELETE("/api/receipt/delivery_list_receipt/{uuid}/")
    io.reactivex.Observable<Response<Void>> deleteDeliveryListReceipt(
            @Path("uuid") String uuid
    );

    @GET("/api/receipt/delivery_list_receipt/creator/")
    io.reactivex.Observable<DeliveryReceiptBean.Result> listDeliveryListReceiptByCreator(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand,
            @Query("search") String keywords
    );

    /**
     * Picking receipts have the same calls as delivery list receipts except delete.
     */
    @POST("/api/receipt/picking_receipt/")
    io.reactivex.Observable<com.google.gson.JsonObject> createPickingReceipt(
            @Body RequestBody params
    );

    @GET("/api/receipt/picking_receipt/{uuid}/")
    io.reactivex.Observable<PickingReceiptBean> getPickingReceipt(
            @Path("uuid") String uuid,
            @Query("expand") String expand
    );

    @PATCH("/api/receipt/picking_receipt/{uuid}/")
    io.reactivex.Observable<com.google.gson.JsonObject> updatePickingReceipt(
            @Path("uuid") String uuid,
            @Body RequestBody params
    );

    @GET("/api/receipt/picking_receipt/creator/")
    io.reactivex.Observable<PickingReceiptBean.Result> listPickingReceiptByCreator(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand,
            @Query("search") String keywords
    );


    @POST("/api/receipt/declaration_receipts/")
    io.reactivex.Observable<com.google.gson.JsonObject> createDeclarationReceipt(
            @Body RequestBody data
    );

    @GET("/api/receipt/declaration_receipts/{uuid}/")
    io.reactivex.Observable<DeclarationReceiptBean> getDeclarationReceipt(
            @Path("uuid") String uuid,
            @Query("expand") String expand
    );

    /**
     * Unlike the warehouse entry cancel, this cancel returns a raw JsonObject, so the updated
     * receipt is not parsed into a bean.
     */
    @PATCH("/api/receipt/declaration_receipts/{uuid}/cancel/")
    io.reactivex.Observable<com.google.gson.JsonObject> cancelDeclarationReceipt(
            @Path("uuid") String uuid
    );

    @PATCH("/api/receipt/declaration_receipts/{uuid}/")
    io.reactivex.Observable<com.google.gson.JsonObject> updateDeclarationReceipt(
            @Path("uuid") String uuid,
            @Body RequestBody data
    );

    @GET("/api/receipt/declaration_receipts/creator/")
    io.reactivex.Observable<DeclarationReceiptBean.Result> listDeclarationReceiptByCreator(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand,
            @Query("search") String keywords
    );

    /**
     * Disposal receipts have create, delete, read and list calls but no update call here.
     */
    @POST("/api/receipt/disposal_receipt/")
    io.reactivex.Observable<com.google.gson.JsonObject> createDisposalReceipt(
            @Body RequestBody params
    );
    @DELETE("/api/receipt/disposal_receipt/{uuid}/")
    io.reactivex.Observable<Response<Void>> deleteDisposalReceipt(
            @Path("uuid") String uuid
    );

    @GET("/api/receipt/disposal_receipt/{uuid}/")
    io.reactivex.Observable<DisposalReceiptBean> getDisposalReceipt(
            @Path("uuid") String uuid,
            @Query("expand") String expand
    );
    @GET("/api/receipt/disposal_receipt/creator/")
    io.reactivex.Observable<DisposalReceiptBean.Result> listDisposalReceiptByCreator(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand,
            @Query("search") String keywords
    );



    @POST("/api/receipt/transport_receipt/")
    io.reactivex.Observable<com.google.gson.JsonObject> createTransportReceipt(
            @Body RequestBody params
    );

    /**
     * Finishing is a POST with nothing besides the uuid in the path, so Retrofit sends an empty
     * body.
     */
    @POST("/api/receipt/transport_receipt/{uuid}/finish/")
    io.reactivex.Observable<com.google.gson.JsonObject> finishTransportReceipt(@Path("uuid") String uuid);

    @GET("/api/receipt/transport_receipt/{uuid}/")
    io.reactivex.Observable<TransportationReceipt> getTransportReceipt(
            @Path("uuid") String uuid,
            @Query("expand") String expand
    );

    @DELETE("/api/receipt/transport_receipt/{uuid}/")
    io.reactivex.Observable<Response<Void>> deleteTransportReceipt(
            @Path("uuid") String uuid
    );

    /**
     * With limit 10 and offset 0 the first ten transport receipts of the creator listing are
     * requested; search narrows them only when non-null.
     */
    @GET("/api/receipt/transport_receipt/creator/")
    io.reactivex.Observable<TransportationReceipt.Result> listTransportReceiptByCreator(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("expand") String expand,
            @Query("search") String keywords
    );

}
