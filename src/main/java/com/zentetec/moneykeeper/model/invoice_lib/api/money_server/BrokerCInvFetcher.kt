/*
 * Fetches carrier-invoice header and detail data through MoneyBrokerGovApiService and turns each
 * raw JSON result into a typed response body with Gson. Each suspend method makes one service call
 * and never throws on a failed Result. Instead it builds a substitute body with code 1000 and
 * statusCode 500 that echoes the caller's inputs. Callers such as BrokerCInvFlowEmitter check
 * `code` to tell this failure body apart from parsed data.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.BrokerCInvDetailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.BrokerCInvHeaderResponseBody

object BrokerCInvFetcher {
    val TAG: String = BrokerCInvFetcher::class.java.simpleName

    const val clientId = "YOUR_CLIENT_ID"
    const val clientSecret = "YOUR_CLIENT_SECRET"

    suspend fun fetchBrokerDetail(
        barcode: String, verifyCode: String, uuid: String, invNum: String, invDate: String
    ): BrokerCInvDetailResponseBody {
        // Request timestamp in epoch seconds, set 90 seconds ahead of now; the failure body
        // repeats the same value as a string.
        val timeStamp: Long = System.currentTimeMillis() / 1000 + 90
        val result = MoneyBrokerGovApiService.brokerCarrierInvoiceDetail(
            uuid,
            timeStamp,
            barcode,
            verifyCode,
            invNum,
            invDate
        )
        return if (result.isSuccess) {
            // A successful Result holding null is parsed from an empty JsonObject, so the body is
            // still produced instead of failing.
            Gson().fromJson(result.getOrNull() ?: JsonObject(), BrokerCInvDetailResponseBody::class.java)!!
        } else {
            val app_id = "YOUR_APP_ID"
            // Failure path: code 1000 is distinct from the 200 that headerFlow accepts, so any
            // caller checking for 200 treats this body as an error.
            BrokerCInvDetailResponseBody(
                code = 1000,
                msg = "Response Fail: App api calling fail.",
                request = BrokerCInvDetailResponseBody.Request(
                    action = "carrierInvDetail",
                    appID = app_id,
                    cardEncrypt = verifyCode,
                    cardNo = barcode,
                    cardType = "3J0002",
                    expTimeStamp = "2147483647",
                    invDate = invDate,
                    invNum = invNum,
                    timeStamp = "$timeStamp",
                    uuid = uuid,
                    version = "0.5"
                ),
                response = Gson().fromJson(
                    JsonObject(),
                    BrokerCInvDetailResponseBody.Response::class.java
                ),
                statusCode = 500
            )
        }
    }

    suspend fun fetchBrokerHeader(
        barcode: String, verifyCode: String, startDate: String, endDate: String, uuid: String
    ): BrokerCInvHeaderResponseBody {
        // The filter is always N, which matches the "N" echoed in the failure body's request.
        val result = MoneyBrokerGovApiService.brokerCarrierInvoiceHeader(
            MoneyBrokerGovApiService.OnlyWinningInv.N,
            startDate,
            endDate,
            barcode,
            verifyCode
        )
        return if (result.isSuccess) {
            Gson().fromJson(result.getOrNull() ?: JsonObject(), BrokerCInvHeaderResponseBody::class.java)!!
        } else {
            // Only the header path logs the failure cause; the detail path drops the exception.
            result.exceptionOrNull()?.let { e -> Log.e("InvoiceAPI", "fetchBrokerHeader", e) }
            BrokerCInvHeaderResponseBody(
                code = 1000,
                msg = "Response Fail: App api calling fail.",
                request = BrokerCInvHeaderResponseBody.Request(
                    onlyWinningInv = "N",
                    startDate = startDate,
                    endDate = endDate,
                    cardNo = barcode,
                    cardEncrypt = verifyCode
                ),
                respond = Gson().fromJson(
                    JsonObject(),
                    BrokerCInvHeaderResponseBody.Respond::class.java
                ),
                statusCode = 500
            )
        }
    }
}
