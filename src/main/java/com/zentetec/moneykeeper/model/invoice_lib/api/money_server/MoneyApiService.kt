/*
 * Wraps the money backend in a singleton. Initialisation builds one OkHttp and Retrofit stack, and
 * suspend calls cover invoice upload, carrier login, registration, push token upload,
 * achievements, home ads, prize lists and the point wallet. Each call passes its arguments to
 * MoneyApi and turns the HTTP reply into a JsonObject. A 2xx reply gives the body, and any other
 * status gives the error body parsed with Gson. Exceptions thrown inside a call come back as a
 * failed Result through runCatching. After a 401, OkHttp asks MoneyServerAuthenticator, which
 * retries with the stored money token.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.ServerUrls
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.helper.MemberHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.helper.combineRawString
import com.zentetec.moneykeeper.lib_java.invoice_lib.helper.encoder.EncryptHelper
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoicePeriod
import com.zentetec.moneykeeper.utils.Utils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MoneyApiService {

    /**
     * Holds the simple class name, "MoneyApiService", and tags the authenticator's log lines.
     */
    val TAG = MoneyApiService::class.java.simpleName

    const val APP_NAME = "moneykeeper"

    /**
     * Assigned once in init, which runs on first access to the object, so every call below finds
     * it ready.
     */
    private val api: MoneyApi

    init {

        val interceptor = HttpLoggingInterceptor()
        // HEADERS logs request and response lines and headers, but not bodies.
        interceptor.level = HttpLoggingInterceptor.Level.HEADERS
        // Replaces the X-MONEY value in those logs, so the bearer token the authenticator adds
        // stays out of logcat.
        interceptor.redactHeader("X-MONEY")

        // Only the connect timeout is raised to 60 seconds; read and write timeouts keep OkHttp's
        // defaults.
        val httpClient = OkHttpClient()
            .newBuilder()
            .addInterceptor(interceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .authenticator(MoneyServerAuthenticator)
            .build()

        // The Gson converter lets MoneyApi methods declare JsonObject bodies.
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerUrls.resolve("https://www.invoice-backend.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build()

        // Retrofit builds a runtime proxy that implements MoneyApi from its annotations.
        api = retrofit.create(MoneyApi::class.java)
    }

    /**
     * Gives Java callers a static entry point that runs the same token check as the private
     * authenticator.
     */
    @JvmStatic fun authenticate(route: Route?, response: Response): Request? = MoneyServerAuthenticator.authenticate(route, response)

    // Answers an auth challenge by retrying with the stored money token, if any
    private object MoneyServerAuthenticator : Authenticator {
        // OkHttp calls this after a 401. Returning null hands that 401 to the caller, and
        // returning a request makes OkHttp send it instead.
        override fun authenticate(route: Route?, response: Response): Request? {

            // The token is read again on each challenge, so a token stored later is used without
            // rebuilding the client.
            val token = UserHelper.getMoneyToken()
            Log.e(TAG, "token blank: ${token.isBlank()}")

            if (token.isBlank()) return null

            Log.e(TAG, "authenticate code: ${response.code}, msg: ${response.message}")

            // Copies the rejected request and sets X-MONEY to "Bearer " plus the token. header()
            // replaces any existing X-MONEY value rather than adding a second one.
            return response.request.newBuilder()
                .header("X-MONEY", "Bearer $token")
                .build()
        }
    }

    /**
     * Gathers the token and device data from the application context, then delegates to the
     * private overload.
     */
    suspend fun uploadCarrierInvoice(
        barcode: String,
        verifyCode: String,
        invoice: InvoiceEntity
    ): Result<JsonObject> {
        val context = MyApplication.context

        // A non-blank money token wins; for example, a blank money token means the carrier token
        // from MemberHelper is sent instead.
        val token =
            if (UserHelper.getMoneyToken().isNotBlank()) UserHelper.getMoneyToken()
            else MemberHelper.getCarrierToken(context)

        val appVersion = Utils.fetchAppVersion(context)
        val uuid = Utils.fetchUUID(context)
        val aaid = Utils.fetchUUID(context)
        // Arguments go in the overload's order: token, version, aaid, uuid, then the caller's
        // values.
        return uploadCarrierInvoice(token, appVersion, aaid, uuid, barcode, verifyCode, invoice)
    }

    private suspend fun uploadCarrierInvoice(
        accessToken: String,
        appVersion: String,
        aaid: String,
        uuid: String,
        barcode: String,
        verifyCode: String,
        invoice: InvoiceEntity
    ): Result<JsonObject> = runCatching {
        // A null raw string throws here; runCatching turns that into a failed Result before any
        // request is made.
        val rawString = invoice.combineRawString()
            ?: throw IllegalArgumentException("Failed to generate RawString!")

        // Hash built from selected characters of the MD5 of the raw string
        val rawData = rawString.let {
            val md5 = EncryptHelper.md5(it)
            val a = md5.substring(4, 5)
            val b = md5.substring(3, 4)
            val c = md5.substring(0, 1)
            val d = md5.substring(5, 6)
            val e = md5.substring(7, 8)
            // Joins the MD5 characters at indexes 4, 3, 0, 5 and 7 in that order. For an MD5
            // string starting "a1b2c3d4", this yields "c2a34". An MD5 string shorter than eight
            // characters would make substring throw, which also ends as a failure.
            a + b + c + d + e
        }

        val response =
            api.uploadCarrierInvoice(
                accessToken = accessToken,
                hash = rawData,
                xAgent = "${APP_NAME}/${appVersion}",
                xDevice = "android/${android.os.Build.VERSION.SDK_INT}",
                appId = aaid,
                token = uuid,
                rawString = rawString,
                barcode = barcode,
                verifyCode = verifyCode,
                type = invoice.cardType ?: throw IllegalArgumentException(),
                carrierId = invoice.carrierId ?: throw IllegalArgumentException(),
                detailItems = invoice.jsonDetail ?: throw IllegalArgumentException()
            )

        // isSuccessful covers 2xx codes. The !! turns an empty 2xx body into a
        // NullPointerException, which runCatching returns as a failure.
        if (response.isSuccessful) {
            response.body()!!
        } else {
            // A non-2xx reply still gives a successful Result that holds the server's error JSON,
            // so callers must inspect its content. Error text that is not valid JSON makes
            // fromJson throw, and the Result becomes a failure.
            val gson = Gson()
            val errorBody = response.errorBody()!!.string()
            // Parsing runs on the Default dispatcher, and the object returns to the caller's
            // context.
            withContext(Dispatchers.Default) {
                gson.fromJson(errorBody, JsonObject::class.java)
            }
        }
    }

    // 請求上傳電子發票
    suspend fun uploadEInvoice(
        accessToken: String,
        appVersion: String,
        aaid: String,
        uuid: String,
        raw: String
    ): Result<JsonObject> = runCatching {
        // Hash built from selected characters of the MD5 of the raw string
        val rawData = raw.let {
            // Derives the same five characters as the carrier upload, so both endpoints compute
            // the hash identically from the raw string they send.
            val md5 = EncryptHelper.md5(it)
            val a = md5.substring(4, 5)
            val b = md5.substring(3, 4)
            val c = md5.substring(0, 1)
            val d = md5.substring(5, 6)
            val e = md5.substring(7, 8)
            a + b + c + d + e
        }

        val response =
            api.uploadEInvoice(
                accessToken = accessToken,
                hash = rawData,
                xAgent = "${APP_NAME}/${appVersion}",
                xDevice = "android/${android.os.Build.VERSION.SDK_INT}",
                appId = aaid,
                token = uuid,
                rawString = raw
            )

        if (response.isSuccessful) {
            response.body()!!
        } else {
            val gson = Gson()
            val errorBody = response.errorBody()!!.string()
            withContext(Dispatchers.Default) {
                gson.fromJson(errorBody, JsonObject::class.java)
            }
        }
    }

    suspend fun loginCarrierBarcode(
        appVersion: String,
        aaid: String,
        uuid: String,
        phoneNumber: String,
        verifyCode: String,
        captcha: String
    ): Result<JsonObject> = runCatching {
        // Login sends the agent, app id and uuid with the form values, but no xDevice and no
        // access token.
        val response =
            api.loginCarrierBarcode(
                xAgent = "${APP_NAME}/${appVersion}",
                appId = aaid,
                token = uuid,
                phoneNumber = phoneNumber,
                verifyCode = verifyCode,
                captcha = captcha
            )

        if (response.isSuccessful) {
            response.body()!!
        } else {
            val gson = Gson()
            val errorBody = response.errorBody()!!.string()
            withContext(Dispatchers.Default) {
                gson.fromJson(errorBody, JsonObject::class.java)
            }
        }
    }

    suspend fun uploadFirebaseCloudMessageToken(
        fcmToken: String,
        accessToken: String,
        appVersion: String,
        aaid: String,
        uuid: String
    ): Result<JsonObject> = runCatching {
        // Sends the FCM token with the same agent and device headers as the invoice uploads;
        // success and error follow the shared pattern below.
        val response =
            api.uploadFCMToken(
                accessToken = accessToken,
                fcmToken = fcmToken,
                xAgent = "${APP_NAME}/${appVersion}",
                xDevice = "android/${android.os.Build.VERSION.SDK_INT}",
                appId = aaid,
                token = uuid
            )
        if (response.isSuccessful) {
            response.body()!!
        } else {
            val gson = Gson()
            val errorBody = response.errorBody()!!.string()
            withContext(Dispatchers.Default) {
                gson.fromJson(errorBody, JsonObject::class.java)
            }
        }
    }

    suspend fun registerPhoneNumber(
        phoneNumber: String
    ): Result<JsonObject> = runCatching {
        // Registration by phone sends only the number, with no agent, device or token values.
        val response =
            api.registerPhoneNumber(
                phoneNumber = phoneNumber
            )
        if (response.isSuccessful) {
            response.body()!!
        } else {
            val gson = Gson()
            val errorBody = response.errorBody()!!.string()
            withContext(Dispatchers.Default) {
                gson.fromJson(errorBody, JsonObject::class.java)
            }
        }
    }

    suspend fun registerEmail(
        aaid: String,
        uuid: String,
        phoneNumber: String,
        email: String,
        captcha: String
    ): Result<JsonObject> = runCatching {
        // aaid and uuid are passed to MoneyApi under those same names.
        val response =
            api.registerEmail(
                aaid = aaid,
                uuid = uuid,
                phoneNumber = phoneNumber,
                email = email,
                captcha = captcha
            )

        if (response.isSuccessful) {
            response.body()!!
        } else {
            val gson = Gson()
            val errorBody = response.errorBody()!!.string()
            withContext(Dispatchers.Default) {
                gson.fromJson(errorBody, JsonObject::class.java)
            }
        }
    }

    suspend fun sendAchievement(
        appVersion: String,
        uuid: String,
        accessToken: String,
        bonusId: String
    ): Result<JsonObject> = runCatching {
        val response =
            api.sendAchievement(
                accessToken = accessToken,
                bonusId = bonusId,
                uuid = uuid,
                xDevice = "Android/${android.os.Build.VERSION.SDK_INT}",
                xAgent = "${APP_NAME}/${appVersion}"
            )

        if (response.isSuccessful) {
            response.body()!!
        } else {
            val gson = Gson()
            val errorBody = response.errorBody()!!.string()
            withContext(Dispatchers.Default) {
                gson.fromJson(errorBody, JsonObject::class.java)
            }
        }
    }

    suspend fun queryAchievementData(
        accessToken: String
    ): Result<JsonObject> = runCatching {
        val response =
            api.queryAchievementData(
                xAgent = APP_NAME,
                accessToken = accessToken
            )

        if (response.isSuccessful) {
            response.body()!!
        } else {
            val gson = Gson()
            val errorBody = response.errorBody()!!.string()
            withContext(Dispatchers.Default) {
                gson.fromJson(errorBody, JsonObject::class.java)
            }
        }
    }

    suspend fun queryHomeAd(
        appVersion: String,
        aaid: String,
        uuid: String,
        accessToken: String
    ): Result<JsonObject> = runCatching {
        val response =
            api.queryHomeAd(
                xAgent = "${APP_NAME}/${appVersion}",
                xDevice = "Android/${android.os.Build.VERSION.SDK_INT}",
                aaid = aaid,
                uuid = uuid,
                accessToken = accessToken
            )
        if (response.isSuccessful) {
            response.body()!!
        } else {
            val gson = Gson()
            val errorBody = response.errorBody()!!.string()
            withContext(Dispatchers.Default) {
                gson.fromJson(errorBody, JsonObject::class.java)
            }
        }
    }

    suspend fun fetchCommonPrizeByPeriod(
        invoicePeriod: InvoicePeriod
    ): Result<JsonObject> =
        runCatching {
            val response =
                api.downloadCommonPrize(
                    period = invoicePeriod.apiDbFormatPeriod
                )

            if (response.isSuccessful) {
                response.body()!!
            } else {
                val gson = Gson()
                val errorBody = response.errorBody()!!.string()
                withContext(Dispatchers.Default) {
                    gson.fromJson(errorBody, JsonObject::class.java)
                }
            }
        }

    suspend fun queryMoneyPointWallet(accessToken: String): Result<JsonObject> = runCatching {
        // The wallet query sends only the access token; the reply handling matches the other
        // calls.
        val response =
            api.queryMoneyPointWallet(
                accessToken = accessToken
            )
        if (response.isSuccessful) {
            response.body()!!
        } else {
            val gson = Gson()
            val errorBody = response.errorBody()!!.string()
            withContext(Dispatchers.Default) {
                gson.fromJson(errorBody, JsonObject::class.java)
            }
        }
    }

}
