/*
 * Models the JSON body Gson parses from a successful achievement submission: a bonus record plus a
 * status code.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SendAchievementSuccessResponseBody(
    @SerializedName("bouns") val bouns: Bouns,
    @SerializedName("statusCode") val statusCode: Int
) {
    override fun toString(): String {
        // The nested bouns prints through its own toString.
        return "SendAchievementSuccessResponseBody(\n bouns= $bouns,\n statusCode= $statusCode\n)"
    }

    @Keep
    data class Bouns(
        @SerializedName("message") val message: String,
        @SerializedName("point") val point: Int,
        @SerializedName("title") val title: String,
        @SerializedName("used_times") val usedTimes: Int
    ) {
        override fun toString(): String {
            // usedTimes appears under its Kotlin name, not the JSON key used_times.
            return "Bouns(\n message= '$message',\n point= $point,\n title= '$title',\n usedTimes= $usedTimes\n)"
        }
    }
}
