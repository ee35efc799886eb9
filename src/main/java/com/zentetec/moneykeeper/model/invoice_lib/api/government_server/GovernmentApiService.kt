/*
 * Wraps a Retrofit interface for the government e-invoice platform in suspend functions that each
 * return Result<JsonObject>. Each public function fills the fixed request fields (version, app ID,
 * action name and, where used, seller ID or serial) from the constants below, forwards the
 * caller's values, then converts the HTTP response. A 2xx response yields its body, while a
 * non-2xx response has its error body parsed by Gson on Dispatchers.Default and is also returned
 * as success, so callers must read the JSON to tell platform errors from data. Anything thrown
 * becomes Result.failure. All calls share the single api instance built when the object is first
 * initialized.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zentetec.moneykeeper.ServerUrls

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object GovernmentApiService {
    val TAG: String = GovernmentApiService::class.java.simpleName

    /**
     * Release version number of this API
     */
    const val VERSION = "0.5"

    /**
     * Release version number of API format
     */
    const val API_VERSION = "V2"

    /**
     * Document type
     */
    const val TYPE = "Barcode"

    /**
     * Sent as sellerId by fetchCarrierInvoiceDetail, fetchCarrierInvoiceHeader and
     * queryAggregateCarriers.
     */
    const val SELLER_ID = "3J0002"

    /**
     * The application ID assigned to you for this platform
     */
    const val APP_ID = "YOUR_APP_ID"

    /**
     * Int.MAX_VALUE written as decimal text, sent as the serial field by the two carrier fetch
     * functions; queryAggregateCarriers takes its serial from the caller instead.
     */
    const val MAX_INT_TEXT = "2147483647"

    const val KEY = "YOUR_API_KEY"

    /**
     * Actions of API service
     */
    const val CARRIER_AGG_ACTION = "qryCarrierAgg"
    const val INV_HEADER_ACTION = "qryInvHeader"
    const val INV_DETAIL_ACTION = "qryInvDetail"
    /**
     * Despite its name, this is the action fetchCarrierInvoiceHeader sends.
     */
    const val CARRIER_INV_CHK_ACTION = "carrierInvChk"
    const val CARRIER_INV_DETAIL_ACTION = "carrierInvDetail"

    /**
     * Mapped to the literal text "Y" or "N" for the onlyWinningInv query field.
     */
    enum class OnlyWinningInv{ Y, N }

    /**
     * 查詢載具中的發票明細
     */
    suspend fun fetchCarrierInvoiceDetail(
            uuid: String,
            timeStamp: Long,
            cardNo: String,
            cardEncrypt: String,
            invNum: String,
            invDate: String
    ): Result<JsonObject> {
        // The try covers the call and the error-body parsing, so a null body hit by !!, a JSON
        // parse error or an I/O error all end as Result.failure. Catching Throwable also returns
        // coroutine cancellation as a failure instead of rethrowing it.
        return try {
            val result = api.fetchCarrierInvoiceDetail(
                    version = VERSION,
                    serial = MAX_INT_TEXT,
                    appId = APP_ID,
                    uuid = uuid,
                    action = CARRIER_INV_DETAIL_ACTION,
                    timeStamp = timeStamp.toString(),
                    sellerId = SELLER_ID,
                    cardNo = cardNo,
                    cardEncrypt = cardEncrypt,
                    invNum = invNum,
                    invDate = invDate
            )
            // On a 2xx status with no body, the !! throws and the catch turns it into a failure.
            if (result.isSuccessful)
                Result.success(result.body()!!)
            else {
                val gson = Gson()
                // string() reads and consumes the error stream, so it can be read only once per
                // response.
                val errorString = result.errorBody()!!.string()
                // The parsed error JSON is wrapped in success, not failure, so an HTTP error
                // status still reaches the caller as Result.success.
                Result.success(withContext(Dispatchers.Default) {
                    gson.fromJson<JsonObject>(
                            errorString,
                            object : TypeToken<JsonObject>(){}.type
                    )
                })
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 查詢載具中的各個發票摘要
     */
    suspend fun fetchCarrierInvoiceHeader(
        uuid: String,
        onlyWinningInv: OnlyWinningInv,
        timeStamp: Long,
        startDate: String,
        endDate: String,
        cardNo: String,
        cardEncrypt: String
    ): Result<JsonObject> {
        return try {
            // As an expression, this when must be exhaustive, so adding a constant to
            // OnlyWinningInv will not compile until it gets a mapping here.
            val onlyWinningInvText = when(onlyWinningInv) {
                OnlyWinningInv.Y -> "Y"
                OnlyWinningInv.N -> "N"
            }

            // Same flow as fetchCarrierInvoiceDetail. The Long timeStamp is sent as its decimal
            // text, e.g. 1700000000 becomes "1700000000".
            val result = api.fetchCarrierInvoiceHeader(
                version = VERSION,
                serial = MAX_INT_TEXT,
                appId = APP_ID,
                uuid = uuid,
                action = CARRIER_INV_CHK_ACTION,
                onlyWinningInv = onlyWinningInvText,
                timeStamp = timeStamp.toString(),
                startDate = startDate,
                endDate = endDate,
                sellerId = SELLER_ID,
                cardNo = cardNo,
                cardEncrypt = cardEncrypt
            )
            if (result.isSuccessful)
                Result.success(result.body()!!)
            else {
                val gson = Gson()
                val errorString = result.errorBody()!!.string()
                Result.success(withContext(Dispatchers.Default) {
                    gson.fromJson<JsonObject>(
                        errorString,
                        object : TypeToken<JsonObject>(){}.type
                    )
                })
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }


    /**
     * 查詢電子發票明細
     */
    suspend fun fetchEInvoiceDetail(
        uuid: String,
        invNumber: String,
        invDate: String,
        randomNum: String,
        invTerm: String,
    ): Result<JsonObject> {
        return try {
            // Uses TYPE and API_VERSION instead of a seller ID and serial. barSellerId and
            // barAmount are always sent as empty strings.
            val result = api.fetchEInvoiceDetail(
                action = INV_DETAIL_ACTION,
                version = VERSION,
                type = TYPE,
                apiVersion = API_VERSION,
                appId = APP_ID,
                uuid = uuid,
                invNumber = invNumber,
                invDate = invDate,
                randomNum = randomNum,
                invTerm = invTerm,
                barSellerId = "",
                barAmount = ""
            )
            if (result.isSuccessful)
                Result.success(result.body()!!)
            else {
                val gson = Gson()
                val errorString = result.errorBody()!!.string()
                Result.success(withContext(Dispatchers.Default) {
                    gson.fromJson<JsonObject>(
                        errorString,
                        object : TypeToken<JsonObject>(){}.type
                    )
                })
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 查詢電子發票表頭
     */
    suspend fun fetchEInvoiceHeader(
        uuid: String,
        invNumber: String,
        invDate: String
    ): Result<JsonObject> {
        return try {
            // Like fetchEInvoiceDetail but with no random number, term or barcode fields.
            val result = api.fetchEInvoiceHeader(
                action = INV_HEADER_ACTION,
                version = VERSION,
                type = TYPE,
                apiVersion = API_VERSION,
                appId = APP_ID,
                uuid = uuid,
                invNumber = invNumber,
                invDate = invDate
            )
            if (result.isSuccessful)
                Result.success(result.body()!!)
            else {
                val gson = Gson()
                val errorString = result.errorBody()!!.string()
                Result.success(withContext(Dispatchers.Default) {
                    gson.fromJson<JsonObject>(
                        errorString,
                        object : TypeToken<JsonObject>(){}.type
                    )
                })
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 查詢歸戶載具
     */
    suspend fun queryAggregateCarriers(
            version: String,
            serial: String,
            barcode: String,
            verifyCode: String,
            uuid: String,
            timeStamp: Int,
            signature: String
    ): Result<JsonObject> {
        return try {
            // Arguments are positional here, unlike the named ones above, so their order must
            // match the parameter order of GovernmentInvoiceApi.queryAggregateCarriers. Version
            // and serial come from the caller rather than the constants, and the Int timeStamp is
            // sent as text.
            val result = api.queryAggregateCarriers(
                    version,
                    serial,
                    CARRIER_AGG_ACTION,
                    SELLER_ID,
                    barcode,
                    verifyCode,
                    APP_ID,
                    uuid,
                    timeStamp.toString(),
                    signature
            )
            if (result.isSuccessful)
                Result.success(result.body()!!)
            else {
                val gson = Gson()
                val errorString = result.errorBody()!!.string()
                Result.success(withContext(Dispatchers.Default) {
                    gson.fromJson<JsonObject>(
                            errorString,
                            object : TypeToken<JsonObject>(){}.type
                    )
                })
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    // Create an OkHttpClient with an interceptor for logging
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        // NONE keeps requests and responses, including card data, out of the device log.
        level = HttpLoggingInterceptor.Level.NONE
    }

    /**
     * One client, and so one connection pool, is shared by every request made through api.
     */
    private val httpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()

    /**
     * The default host is passed through ServerUrls.resolve to get the base URL.
     * GsonConverterFactory turns 2xx response bodies into the JsonObject each function returns,
     * while error bodies are parsed by hand above.
     */
    private val api: GovernmentInvoiceApi = Retrofit.Builder()
            .baseUrl(ServerUrls.resolve("https://api.einvoice.nat.gov.tw"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build()
            .create(GovernmentInvoiceApi::class.java)
}
