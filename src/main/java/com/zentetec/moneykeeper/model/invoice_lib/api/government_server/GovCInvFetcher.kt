/*
 * Calls the government carrier-invoice service for invoice headers over a date range and for one
 * invoice's detail, and parses each JSON reply with Gson into a response body. Every request is
 * stamped with the current epoch seconds plus 90. Each lookup comes in two forms. The plain form
 * turns a failed call into a fixed fallback body with code 1000. The OrThrow form lets the failure
 * escape to the caller. fetchGovHeader does no fetching of its own and only wraps
 * fetchGovHeaderOrThrow.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvDetailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvHeaderResponseBody

object GovCInvFetcher {
  val TAG: String = "GovCInvFetcher"
  suspend fun fetchGovDetail(
    barcode: String, verifyCode: String, uuid: String,
    invNum: String, invDate: String): GovCInvDetailResponseBody {

    // Integer division truncates to whole seconds, so 1700000000999 ms becomes 1700000000 and is
    // sent as 1700000090.
    val timeStamp = (System.currentTimeMillis() / 1000) + 90 // sys timestamp + 90sec
    val apiRes = GovernmentApiService.fetchCarrierInvoiceDetail(
      uuid, timeStamp, barcode,
      verifyCode, invNum, invDate
    )
    val gson = Gson()

    // A failed call never throws here; it is logged and a fixed body with code 1000, an error
    // message and no details is returned instead.
    apiRes.onFailure { Log.e(TAG, "fetchGovDetail failed!", it) }
    val resBody = if (apiRes.isSuccess)
      // If a successful result holds null, it is parsed as an empty JSON object, so the body gets
      // no parsed fields and the call does not fail.
      gson.fromJson(apiRes.getOrNull()?: JsonObject(), GovCInvDetailResponseBody::class.java)
    else
      GovCInvDetailResponseBody(
        "0", 1000, "",
        null, invDate, invNum,
        "", "", "",
        "Response fail: app Api Calling fail", "", "",
        "error", "0.5"
      )

    return resBody
  }



  /**
   * The detail of one header; a failed call or a reply without details throws. The header's ROC
   * date is sent as a western "yyyy/MM/dd" date.
   */
  suspend fun fetchGovDetailOrThrow(
    barcode: String, verifyCode: String, header: GovCInvHeaderResponseBody.Detail, uuid: String
  ): GovCInvDetailResponseBody {
    // Year 113, month 3 and date 5 format as "2024/03/05"; month and date are zero-padded to two
    // digits.
    val invDate = "%d/%02d/%02d".format(header.invDate.year + 1911, header.invDate.month, header.invDate.date)
    val timeStamp = (System.currentTimeMillis() / 1000) + 90 // sys timestamp + 90sec
    val json = GovernmentApiService.fetchCarrierInvoiceDetail(
      uuid, timeStamp, barcode, verifyCode, header.invNum, invDate
    ).getOrThrow()
    val resBody = Gson().fromJson(json, GovCInvDetailResponseBody::class.java)
    // Call failures from getOrThrow and parse errors from fromJson propagate unchanged. A parsed
    // reply without details raises IllegalArgumentException carrying the code, message and invoice
    // number.
    require(resBody.details != null) { "code: ${resBody.code}, msg: ${resBody.msg}, invNum: ${header.invNum}" }
    return resBody
  }

  suspend fun fetchGovHeader(barcode: String, verifyCode: String, startDate: String, endDate: String, uuid: String): GovCInvHeaderResponseBody {
    val defaultReturn = GovCInvHeaderResponseBody(
      1000, listOf(), "Response fail: app api calling fail.", "N", "0.5"
    )
    return try {
      fetchGovHeaderOrThrow(barcode, verifyCode, startDate, endDate, uuid)
    } catch (e: Throwable) {
      return defaultReturn
    }
  }

  suspend fun fetchGovHeaderOrThrow(barcode: String, verifyCode: String, startDate: String, endDate: String, uuid: String): GovCInvHeaderResponseBody {
    val timeStamp = (System.currentTimeMillis() / 1000) + 90 // sys timestamp + 90sec
    val govMoreThanFiveInvResult = GovernmentApiService.fetchCarrierInvoiceHeader(
      uuid, GovernmentApiService.OnlyWinningInv.N, timeStamp,
         startDate, endDate,
         barcode, verifyCode)

    val gson = Gson()
    // A failed call is logged and rethrown unchanged, and a parse error thrown inside onSuccess
    // also escapes, so this method never returns a fallback body. The reply's code is not checked
    // here.
    val resBody = govMoreThanFiveInvResult.fold(
      onSuccess = { govMoreThanFiveInvJsonResponseResult ->
        gson.fromJson(govMoreThanFiveInvJsonResponseResult, GovCInvHeaderResponseBody::class.java)
      },
      onFailure = { e ->
        Log.e("fetchGovHeaderOrThrow", "failed!", e)
        throw e
      }
    )
    return resBody
  }

}
