/*
 * Turns the raw body string of a failed upload into a Gson JsonObject.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

fun parseUploadErrorBody(gson : Gson, errorString: String): JsonObject {
    // Gson throws a JsonSyntaxException when the text is not valid JSON.
    return gson.fromJson(errorString, object : TypeToken<JsonObject>() {}.type)
}
