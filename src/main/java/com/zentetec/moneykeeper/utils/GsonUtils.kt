/*
 * Converts between JSON strings and typed objects, creating a new Gson on each call and using a
 * TypeToken so generic types keep their arguments. The reified inline overloads build the token
 * and hand off to the explicit-token versions. deserializeOrThrow turns empty or malformed input
 * into a JsonSyntaxException, while deserialize falls back to a default supplied by the caller.
 */
package com.zentetec.moneykeeper.utils

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

object GsonUtils {
    val LOG_TAG = this::class.java.simpleName
    /**
     * The anonymous TypeToken subclass captures T at the call site, so a type such as List<String>
     * keeps its element type despite erasure.
     */
    inline fun <reified T> deserializeOrThrow(json: String) = deserializeOrThrow(json, object : TypeToken<T>() {})
    inline fun <reified T> deserialize(json: String, defaultValue: T?): T? = deserialize(json, object : TypeToken<T>() {}, defaultValue)
    fun <T> serialize(obj: T, typeToken: TypeToken<T>): String = Gson().toJson(obj, typeToken.type)
    fun <T> deserializeOrThrow(json: String, typeToken: TypeToken<T>): T {
        val gson = Gson()
        val type = typeToken.type
        return if (json.isEmpty()) {
            Log.d(LOG_TAG, "Json file is empty")
            throw JsonSyntaxException("Json file is empty")
        } else {
            try {
                gson.fromJson(json, type)
            } catch (e: JsonSyntaxException) {
                Log.e(LOG_TAG, "Fail to deserialize json file.", e)
                throw e
            }
        }
    }

    /**
     * Only JsonSyntaxException is caught here, and an empty string skips parsing and returns
     * defaultValue directly.
     */
    fun <T> deserialize(json: String, typeToken: TypeToken<T>, defaultValue: T?): T? {
        val gson = Gson()
        val type = typeToken.type
        return if (json.isEmpty()) {
            Log.d(LOG_TAG, "Json file is empty")
            defaultValue
        } else {
            try {
                gson.fromJson(json, type)
            } catch (e: JsonSyntaxException) {
                Log.e(LOG_TAG, "Fail to deserialize json file.", e)
                defaultValue
            }
        }
    }
}
