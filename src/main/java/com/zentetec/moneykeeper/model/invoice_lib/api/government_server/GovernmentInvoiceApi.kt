/*
 * Retrofit declarations for the government e-invoice platform. Each suspend call sends its
 * arguments as form fields in a POST and returns the JSON object wrapped in a Response, so an HTTP
 * error status comes back for the caller to check rather than being thrown. InvServ handles
 * carrier invoices, InvApp handles a single invoice by number and date, and Carrier/Aggregate
 * queries aggregated carriers.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The government e-invoice platform's queries; each is a form POST told apart by its action
 * field. The carrier queries send the carrier type as cardType and the serial as expTimeStamp.
 */
interface GovernmentInvoiceApi {
    /**
     * Detail of one carrier invoice, picked by invNum and invDate. The key sent for each field is
     * the annotation, not the Kotlin name.
     */
    @FormUrlEncoded
    @POST("PB2CAPIVAN/invServ/InvServ")
    suspend fun fetchCarrierInvoiceDetail(
        @Field("version") version: String,
        @Field("expTimeStamp") serial: String,
        @Field("appID") appId: String,
        @Field("uuid") uuid: String,
        @Field("action") action: String,
        @Field("timeStamp") timeStamp: String,
        @Field("cardType") sellerId: String,
        @Field("cardNo") cardNo: String,
        @Field("cardEncrypt") cardEncrypt: String,
        @Field("invNum") invNum: String,
        @Field("invDate") invDate: String,
    ): Response<JsonObject>

    /**
     * Header list over startDate to endDate, optionally narrowed by onlyWinningInv. It uses the
     * same endpoint as the detail call and is told apart by action.
     */
    @FormUrlEncoded
    @POST("PB2CAPIVAN/invServ/InvServ")
    suspend fun fetchCarrierInvoiceHeader(
        @Field("version") version: String,
        @Field("expTimeStamp") serial: String,
        @Field("appID") appId: String,
        @Field("uuid") uuid: String,
        @Field("action") action: String,
        @Field("onlyWinningInv") onlyWinningInv: String,
        @Field("timeStamp") timeStamp: String,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("cardType") sellerId: String,
        @Field("cardNo") cardNo: String,
        @Field("cardEncrypt") cardEncrypt: String,
    ): Response<JsonObject>

    /**
     * The keys sent differ from the argument names: generation carries apiVersion, sellerID
     * carries barSellerId and encrypt carries barAmount. The UUID key is upper case here but lower
     * case on InvServ.
     */
    @FormUrlEncoded
    @POST("PB2CAPIVAN/invapp/InvApp")
    suspend fun fetchEInvoiceDetail(
        @Field("action") action: String,
        @Field("version") version: String,
        @Field("type") type: String,
        @Field("generation") apiVersion: String,
        @Field("appID") appId: String,
        @Field("UUID") uuid: String,
        @Field("invNum") invNumber: String,
        @Field("invDate") invDate: String,
        @Field("randomNumber") randomNum: String,
        @Field("invTerm") invTerm: String,
        @Field("sellerID") barSellerId: String,
        @Field("encrypt") barAmount: String,
    ): Response<JsonObject>

    /**
     * Takes the same fields as the detail call up to invDate, but without the random number, term,
     * seller and encrypt fields.
     */
    @FormUrlEncoded
    @POST("PB2CAPIVAN/invapp/InvApp")
    suspend fun fetchEInvoiceHeader(
        @Field("action") action: String,
        @Field("version") version: String,
        @Field("type") type: String,
        @Field("generation") apiVersion: String,
        @Field("appID") appId: String,
        @Field("UUID") uuid: String,
        @Field("invNum") invNumber: String,
        @Field("invDate") invDate: String,
    ): Response<JsonObject>

    /**
     * The only call that sends a signature. Its serial goes under its own key, and cardNo and
     * cardEncrypt carry the barcode and verifyCode arguments.
     */
    @FormUrlEncoded
    @POST("PB2CAPIVAN/Carrier/Aggregate")
    suspend fun queryAggregateCarriers(
        @Field("version") version: String,
        @Field("serial") serial: String,
        @Field("action") action: String,
        @Field("cardType") sellerId: String,
        @Field("cardNo") barcode: String,
        @Field("cardEncrypt") verifyCode: String,
        @Field("appID") appId: String,
        @Field("uuid") uuid: String,
        @Field("timeStamp") timeStamp: String,
        @Field("signature") signature: String,
    ): Response<JsonObject>
}
