/*
 * Converts the error response string into a Gson JsonObject; text that is not valid JSON raises a
 * Gson parsing exception.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal fun parseQueryHomeAd(gson: Gson, errorString: String): JsonObject? {
    return gson.fromJson(errorString, object :
        TypeToken<JsonObject>() {}.type
    )
}
