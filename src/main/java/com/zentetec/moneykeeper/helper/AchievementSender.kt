/*
 * Sends a bonus achievement through MoneyApiService and stores the outcome in mutable fields
 * instead of returning it. After sendAchievement returns, callers read responseBodyType to learn
 * whether successResponseBody or failResponseBody holds the parsed JSON. Each branch clears the
 * other fields, so only the latest outcome remains. A failed call sets type Exception, stores the
 * throwable and rethrows it, so callers must also catch.
 */
package com.zentetec.moneykeeper.helper

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.MoneyApiService
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.SendAchievementFailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.SendAchievementSuccessResponseBody

/**
 * Helper class to send achievement to money server
 */
class AchievementSender {

    companion object{
        const val lookupKeyOne = "LVQM"
        const val lookupKeyTwo = "YMUM"
        const val lookupKeyThree = "6EMR"
        const val lookupKeyFour = "EJJ5"
        const val lookupKeyFive = "CRCM"

        val TAG get() = tag

        private val tag = AchievementSender::class.java.simpleName
    }

    /**
     * Stays Exception until a call completes, so reading it before any call looks like a failure.
     */
    var responseBodyType: ResponseBodyType = ResponseBodyType.Exception
    var successResponseBody: SendAchievementSuccessResponseBody? = null
    var failResponseBody: SendAchievementFailResponseBody? = null

    var throwable: Throwable? = null

    @Throws(Exception::class, IllegalArgumentException::class)
    suspend fun sendAchievement(
        appVersion: String,
        uuid: String,
        accessToken: String,
        bonusId: String
    ) {
        MoneyApiService.sendAchievement(
            appVersion,
            uuid,
            accessToken,
            bonusId,
        ).onSuccess { result ->
            // Missing body is handled as an empty JSON object
            val json = result ?: JsonObject()
            // A missing statusCode yields null, which falls into the Fail branch below. For
            // example, both statusCode 404 and no statusCode are parsed as a fail body.
            val statusCode = json.getAsJsonPrimitive("statusCode")?.asInt
            Log.e(TAG, "sendAchievement: json: $json")
            val gson = Gson()
            when (statusCode) {
                200 -> {
                    responseBodyType = ResponseBodyType.Success
                    successResponseBody = gson.fromJson(json, SendAchievementSuccessResponseBody::class.java)
                    failResponseBody = null
                    throwable = null
                }
                else -> {
                    responseBodyType = ResponseBodyType.Fail
                    successResponseBody = null
                    failResponseBody = gson.fromJson(json, SendAchievementFailResponseBody::class.java)
                    throwable = null
                }
            }
        }.onFailure {
            responseBodyType = ResponseBodyType.Exception
            successResponseBody = null
            failResponseBody = null
            // If the failure carries no throwable, an IllegalArgumentException is stored and
            // thrown in its place.
            val exception = it ?: IllegalArgumentException("Error: is fail")
            throwable = exception
            throw exception
        }
    }

    enum class ResponseBodyType {
        Success, Fail, Exception
    }
}
