/*
 * Deserializes the error payload into a JsonObject; a new anonymous TypeToken is built on each
 * call to name the target type.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal fun parseSendAchievement(gson: Gson, errorString: String): JsonObject? {
    return gson.fromJson(errorString, object :
        TypeToken<JsonObject>() {}.type
    )
}
