/*
 * Declares the money server's Retrofit endpoints as suspend functions, each returning the raw
 * Response that wraps a Gson JsonObject, so callers check the status and read the body themselves.
 * The paths come from MoneyApiConstants, whose const values can be used inside the annotations.
 * Calls bound to an account put access_token in the URL query, and most other data goes in a
 * form-encoded body. Many calls also identify the client with agent, os, aaid and uuid values. The
 * two broker calls at the end send no access_token and pass card number and card encryption fields
 * instead.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * api-referral/ 系列是給 Broker 使用的，與我們平時上傳 invoice 時使用的介面不同
 */
interface MoneyApi {

    /**
     * A GET with only the token in the query string; Retrofit leaves the JsonObject body null when
     * the response is not 2xx, so callers must check isSuccessful first.
     */
    @GET(MoneyApiConstants.walletPath)
    suspend fun queryMoneyPointWallet(
        @Query("access_token") accessToken: String,
    ): Response<JsonObject>

    /**
     * The parameter xAgent is sent under the query name agent, after the path constant has been
     * resolved against the base URL.
     */
    @GET(MoneyApiConstants.bonusListPath)
    suspend fun queryAchievementData(
        @Query("agent") xAgent: String,
        @Query("access_token") accessToken: String,
    ): Response<JsonObject>

    /**
     * Retrofit appends all five values as URL-encoded query parameters in declaration order; an
     * empty string still sends the name with an empty value.
     */
    @GET(MoneyApiConstants.homeAdPath)
    suspend fun queryHomeAd(
        @Query("agent") xAgent: String,
        @Query("os") xDevice: String,
        @Query("aaid") aaid: String,
        @Query("uuid") uuid: String,
        @Query("access_token") accessToken: String
    ): Response<JsonObject>

    /**
     * FormUrlEncoded is needed for the Field values to go into the POST body, while the token
     * stays in the query string; bonusId is sent under the field name bouns_id.
     */
    @FormUrlEncoded
    @POST(MoneyApiConstants.gainBonusPath)
    suspend fun sendAchievement(
        @Query("access_token") accessToken: String,
        @Field("bouns_id") bonusId: String,
        @Field("uuid") uuid: String,
        @Field("os") xDevice: String,
        @Field("agent") xAgent: String
    ): Response<JsonObject>

    /**
     * The period argument fills the {period} placeholder, so a value p requests prizePath followed
     * by /p; no token or client fields are sent.
     */
    @GET(MoneyApiConstants.prizePath + "/{period}")
    suspend fun downloadCommonPrize(
        @Path("period") period: String
    ): Response<JsonObject>

    /**
     * 載具登入條碼
     */
    @FormUrlEncoded
    @POST(MoneyApiConstants.loginPath)
    suspend fun loginCarrierBarcode(
        @Field("agent") xAgent: String,
        @Field("aaid") appId: String,
        @Field("uuid") token: String,
        @Field("mobile") phoneNumber: String,
        @Field("verifyCode") verifyCode: String,
        @Field("captcha") captcha: String
    ): Response<JsonObject>

    /**
     * 商家註冊簡訊驗證碼
     */
    @FormUrlEncoded
    @POST(MoneyApiConstants.loginPath)
    suspend fun registerShortMessageVerifyCode(
        @Field("agent") agent: String,
        @Field("aaid") aaid: String,
        @Field("uuid") uuid: String,
        @Field("mobile") mobile: String,
        @Field("verifyCode") verifyCode: String,
        @Field("captcha") captcha: String
    ): Response<JsonObject>

    /**
     * 商家註冊手機號碼
     */
    @FormUrlEncoded
    @POST(MoneyApiConstants.mobileCheckPath)
    suspend fun registerPhoneNumber(
        @Field("mobile") phoneNumber: String,
    ): Response<JsonObject>

    /**
     * 商家註冊 Email
     */
    @FormUrlEncoded
    @POST(MoneyApiConstants.registerOnePath)
    suspend fun registerEmail(
        @Field("aaid") aaid: String,
        @Field("uuid") uuid: String,
        @Field("mobile") phoneNumber: String,
        @Field("email") email: String,
        @Field("captcha") captcha: String,
    ): Response<JsonObject>

    /**
     * 上傳電子發票 token 有用到
     */
    @FormUrlEncoded
    @POST(MoneyApiConstants.invRawPath)
    suspend fun uploadEInvoice(
        @Query("access_token") accessToken: String,
        @Query("mac") hash: String,
        @Field("agent") xAgent: String,
        @Field("os") xDevice: String,
        @Field("aaid") appId: String,
        @Field("uuid") token: String,
        @Field("raw") rawString: String,
    ): Response<JsonObject>

    /**
     * 上傳 fcm 通知權杖 token 有用到
     */
    @FormUrlEncoded
    @POST(MoneyApiConstants.messagingTokenPath)
    suspend fun uploadFCMToken(
        @Query("access_token") accessToken: String,
        @Field("token") fcmToken: String,
        @Field("agent") xAgent: String,
        @Field("os") xDevice: String,
        @Field("aaid") appId: String,
        @Field("uuid") token: String,
    ): Response<JsonObject>

    /**
     * invoice param,上傳載具資訊, 有用到 token
     */
    @FormUrlEncoded
    @POST(MoneyApiConstants.invRawPath)
    suspend fun uploadCarrierInvoice(
        @Query("access_token") accessToken: String,
        @Query("mac") hash: String,
        @Field("agent") xAgent: String,
        @Field("os") xDevice: String,
        @Field("aaid") appId: String,
        @Field("uuid") token: String,
        @Field("raw") rawString: String,
        @Field("barcode") barcode: String,
        @Field("verifyCode") verifyCode: String,
        @Field("carrier_type") type: String,
        @Field("carrier_no") carrierId: String,
        @Field("details") detailItems: String,
    ): Response<JsonObject>

    /**
     * The dates and the onlyWinningInv flag are plain strings sent exactly as given, so the caller
     * decides their format.
     */
    @FormUrlEncoded
    @POST(MoneyApiConstants.invBrokerPath)
    suspend fun referralCarrierInvoiceHeader(
        @Field("onlyWinningInv") onlyWinningInv: String,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("cardNo") cardNo: String,
        @Field("cardEncrypt") cardEncrypt: String,
    ): Response<JsonObject>


    /**
     * Every value here is a form field supplied by the caller, including version, appID, the
     * action and both timestamps; invNum and invDate pick one invoice for the card given by cardNo
     * and cardEncrypt.
     */
    @FormUrlEncoded
    @POST(MoneyApiConstants.invDetailBrokerPath)
    suspend fun referralCarrierInvoiceDetail(
        @Field("version") version: String,
        @Field("expTimeStamp") expTimeStamp: String,
        @Field("appID") appID: String,
        @Field("uuid") uuid: String,
        @Field("action") action: String,
        @Field("timeStamp") timeStamp: String,
        @Field("cardType") cardType: String,
        @Field("cardNo") cardNo: String,
        @Field("cardEncrypt") cardEncrypt: String,
        @Field("invNum") invNum: String,
        @Field("invDate") invDate: String,
    ): Response<JsonObject>

}
