/*
 * Carries the message, name and statusCode returned when sending an achievement fails, parsed by
 * Gson; it has the same shape as the barcode login failure body.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SendAchievementFailResponseBody(
    @SerializedName("message")
    val message: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("statusCode")
    val statusCode: Int
) {
    override fun toString(): String {
        return "SendAchievementErrorResponseBody(\n message= '$message',\n name= '$name',\n statusCode= $statusCode\n)"
    }
}
