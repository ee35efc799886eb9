/*
 * Declares the Retrofit HTTP endpoints for member login and registration, currency rates, database
 * backup transfer, and subscription, version, messaging-token and purchase checks. The older calls
 * return an RxJava Observable or a Call, which runs when subscribed or executed. The suspend
 * functions run inside a coroutine and return the parsed body directly. Paths that begin with a
 * slash resolve against the host root of the base URL. A relative path, such as the third-party
 * auth one, is appended to the base URL's own path.
 */
package com.zentetec.moneykeeper.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zentetec.moneykeeper.model.UploadHistory
import com.zentetec.moneykeeper.model.UploadHistoryCW
import com.zentetec.moneykeeper.model.UploadHistoryList
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import unnamed.SubscribeModel

interface ApiService {

    @FormUrlEncoded
    @POST("/cwmoney-api/members")
    fun register(@Field("email") email: String, @Field("password") password: String): Observable<JsonObject>

    /**
     * The path has no leading slash, so unlike most others it keeps any path segment of the base
     * URL.
     */
    @FormUrlEncoded
    @POST("a/auth")
    fun loginThird(@Field("app_id") appId: String, @Field("auth_token") authToken: String, @Field("name") name: String, @Field("email") email: String, @Field("avatar") avatar: String): Observable<JsonObject>

    @FormUrlEncoded
    @POST("/cwmoney-api/members/login")
    fun login(@Field("email") email: String, @Field("password") password: String): Observable<JsonObject>


    @GET("/fisc/api/currency")
    suspend fun getRate(): JsonObject

    @Multipart
    @POST("/moneykeeper/upload-db")
    fun uploadDb(@Part file: MultipartBody.Part, @Part("os") os: RequestBody): Observable<JsonObject>

    /**
     * This coroutine overload also sends the X-Money header for this one call, and the parsed body
     * may be null.
     */
    @Multipart
    @POST("/moneykeeper/upload-db")
    suspend fun uploadDb(@Header("X-Money") overrideBearerToken: String,
                         @Part file: MultipartBody.Part, @Part("os") os: RequestBody): JsonElement?

    @GET("/a/subscribe")
    fun checkSubscribe(): Observable<SubscribeModel>

    /**
     * Callers can omit agent, which then defaults to moneykeeper.
     */
    @GET("/a/user-last")
    suspend fun checkUserLastLoginStatus(@Query("agent") agent: String = "moneykeeper"): JsonElement?


    @FormUrlEncoded
    @POST("/moneykeeper/user-db-to-moneykeeper")
    suspend fun downloadCWDb(@Field("historyId") historyId: Int, @Field("os") os: String): Response<ResponseBody>


    @GET("/moneykeeper/cwmoney-upload-history")
    suspend fun checkCWMoneyDbHistory(): UploadHistoryCW


    @GET("/moneykeeper/upload-history")
    suspend fun checkDbHistory(): UploadHistory


    @Deprecated("API已廢棄", ReplaceWith("checkDbHistory"))
    @GET("/moneykeeper/user-file-list")
    fun checkDBList(): Observable<UploadHistoryList>

    /**
     * Returns the raw Response so the caller can check the status and stream the file bytes
     * instead of parsing JSON.
     */
    @FormUrlEncoded
    @POST("/moneykeeper/download-db")
    suspend fun downloadDb(@Field("historyId") historyId: Int, @Field("os") os: String): Response<ResponseBody>


    /**
     * The token, agent, os, aaid and uuid values go as form fields, and the X-Money header is sent
     * with them.
     */
    @FormUrlEncoded
    @POST("/a/messagingtoken")
    suspend fun registerMessagingToken(@Header("X-Money") overrideBearerToken: String,
                                       @Field("token") fcmToken: String,
                                       @Field("agent") agent: String,
                                       @Field("os") os: String,
                                       @Field("aaid") aaid: String,
                                       @Field("uuid") uuid: String
    ): JsonElement?


    @GET("/a/version")
    fun checkVersionUpdate(@Query("os") os: String, @Query("package") packageName: String, @Query("ver") version: String): Call<VersionApi>


    /**
     * Posts the product, package and purchase data as form fields, and the JSON verdict arrives
     * through the Observable.
     */
    @FormUrlEncoded
    @POST("/app-buy/appbuycheck")
    fun appBuyCheck(@Field("product_id") productId: String,
                    @Field("packageName") packageName: String,
                    @Field("os") os: String,
                    @Field("data") data: String
    ): Observable<JsonObject>
}
