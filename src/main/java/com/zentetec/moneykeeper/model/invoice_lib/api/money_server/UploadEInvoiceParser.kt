/*
 * Parses error text into a Gson JsonObject tree; malformed input surfaces as a Gson exception to
 * the caller.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal fun parseUploadEInvoice(gson: Gson, errorString: String): JsonObject? {
    return gson.fromJson(errorString, object :
        TypeToken<JsonObject>() {}.type
    )
}
