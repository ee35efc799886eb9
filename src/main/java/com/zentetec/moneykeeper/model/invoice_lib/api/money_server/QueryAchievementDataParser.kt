/*
 * Deserializes the passed error text into a JsonObject, so callers can look up fields by name
 * without a response class.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal fun parseQueryAchievementData(gson: Gson, errorString: String): JsonObject? {
    return gson.fromJson(errorString, object :
        TypeToken<JsonObject>() {}.type
    )
}
