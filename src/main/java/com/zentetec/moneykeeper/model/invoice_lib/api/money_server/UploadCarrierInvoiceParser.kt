/*
 * Reads the error body into an untyped JsonObject with the supplied Gson instance, so no response
 * class is needed.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal fun parseUploadCarrierInvoice(gson: Gson, errorString: String): JsonObject? {
    return gson.fromJson(errorString, object :
        TypeToken<JsonObject>() {}.type
    )
}
