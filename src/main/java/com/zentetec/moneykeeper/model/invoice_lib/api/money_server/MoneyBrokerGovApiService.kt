/*
 * Runs two carrier-invoice queries, one for detail and one for headers, and hands back the raw
 * JSON wrapped in a Result. The singleton builds its OkHttp and Retrofit client once, in the init
 * block, before either suspend function can run. Each function calls MoneyApi and returns the body
 * when the HTTP call succeeds. On an HTTP error it parses the error body into a JsonObject and
 * also returns it as a success. Exceptions thrown along the way become Result.failure.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zentetec.moneykeeper.ServerUrls

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MoneyBrokerGovApiService {

    // API 的版本號
    const val sdkVersion = "0.5"

    // API 的是否顯示中獎的參數值
    enum class OnlyWinningInv { Y, N }
    const val apiVersion = "V2"
    const val barcodeType = "Barcode"
    const val appId = "YOUR_EINVOICE_APP_ID"
    const val maxLimit = "2147483647"
    const val machineId = "3J0002"
    const val checkCarrierAction = "carrierInvChk"
    const val detailCarrierAction = "carrierInvDetail"

    val TAG: String = MoneyBrokerGovApiService::class.java.simpleName

    /**
     * Assigned only in the init block, so every call shares one client and one connection pool.
     */
    private val api: MoneyApi

    init {
        // Logging
        val interceptor = HttpLoggingInterceptor()
            .apply {
                // HEADERS logs request and response headers but not bodies.
                level = HttpLoggingInterceptor.Level.HEADERS
            }

        // Only the connect timeout is set; read and write timeouts keep OkHttp's defaults.
        val client = OkHttpClient().newBuilder()
            .addInterceptor(interceptor)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .build()

        api = Retrofit.Builder()
            .baseUrl(ServerUrls.resolve("https://www.ledgerapp.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(MoneyApi::class.java)
    }

    /**
     * 歸戶明細資料查詢服務
     */
    suspend fun brokerCarrierInvoiceDetail(
        uuid: String,
        timeStamp: Long,
        cardNo: String,
        cardEncrypt: String,
        invNum: String,
        invDate: String
    ): Result<JsonObject> {
        // runCatching turns thrown exceptions into Result.failure, including the
        // NullPointerException from a null body and any IO or JSON parse error.
        return runCatching {
            api.referralCarrierInvoiceDetail(
                sdkVersion,
                maxLimit,
                appId,
                uuid,
                detailCarrierAction,
                timeStamp.toString(),
                machineId,
                cardNo,
                cardEncrypt,
                invNum,
                invDate
            ).run {
                if (isSuccessful) {
                    // A successful response with an empty body throws here and is reported as a
                    // failure.
                    body()!!
                } else {
                    // The error body is read here and parsed on the default dispatcher
                    val gson = Gson()
                    // The error body can be read only once, so it is copied into a string before
                    // parsing.
                    val errorString = errorBody()!!.string()
                    withContext(Dispatchers.Default) {
                        gson.fromJson<JsonObject>(errorString, object : TypeToken<JsonObject>() {}.type)
                    }
                }
            }
        }
    }

    /**
     * 歸戶發票表頭資料查詢服務
     */
    suspend fun brokerCarrierInvoiceHeader(
        onlyWinningInv: OnlyWinningInv,
        startDate: String,
        endDate: String,
        cardNo: String,
        cardEncrypt: String
    ): Result<JsonObject> {
        return runCatching {
            // The when is exhaustive over the enum, so adding a constant forces an update here.
            val onlyWinningInvStr = when (onlyWinningInv) {
                OnlyWinningInv.Y -> "Y"
                OnlyWinningInv.N -> "N"
            }
            // Unlike the detail call, this request passes only the five caller values and none of
            // the shared constants.
            api.referralCarrierInvoiceHeader(
                onlyWinningInvStr,
                startDate,
                endDate,
                cardNo,
                cardEncrypt
            ).run {
                if (isSuccessful) {
                    body()!!
                } else {
                    // The error body is read here and parsed on the default dispatcher
                    val gson = Gson()
                    val errorString = errorBody()!!.string()
                    withContext(Dispatchers.Default) {
                        gson.fromJson<JsonObject>(errorString, object : TypeToken<JsonObject>() {}.type)
                    }
                }
            }
        }
    }
}
