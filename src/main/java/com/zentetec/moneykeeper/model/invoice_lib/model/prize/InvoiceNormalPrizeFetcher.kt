/*
 * Loads the regular prize data for one invoice period from MoneyApiService and turns the returned
 * JSON into a MoneyNormalPrizeResponseBody with Gson. Errors from the service are thrown to the
 * caller.
 */
package com.zentetec.moneykeeper.model.invoice_lib.model.prize

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.MoneyApiService
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoicePeriod

internal object InvoiceNormalPrizeFetcher {
    val TAG: String = InvoiceNormalPrizeFetcher::class.java.simpleName

    @Throws(IllegalArgumentException::class)
    suspend fun fetchNormalPrize(invoicePeriod: InvoicePeriod): MoneyNormalPrizeResponseBody? {
        return MoneyApiService
            .fetchCommonPrizeByPeriod(invoicePeriod)
            .getOrElse { e -> throw e ?: IllegalArgumentException("Error: is fail") }
            .let { jsonObject: JsonObject? ->
                val gson = Gson()
                // A null JsonObject is parsed as an empty object, so a missing body gives a
                // response object with no fields set.
                gson.fromJson(
                    jsonObject ?: JsonObject(),
                    MoneyNormalPrizeResponseBody::class.java
                )
            }
    }
}
