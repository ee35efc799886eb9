/*
 * Carries the message, name and statusCode that a failed barcode login returns, as parsed by Gson;
 * toString puts each value on its own line.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MoneyLoginBarcodeFailResponseBody(
    @SerializedName("message")
    val message: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("statusCode")
    val statusCode: Int
) {
    override fun toString(): String {
        return "MoneyLoginBarcodeFailResponseBody (message= '$message',\n name= '$name',\nstatusCode= $statusCode \n)"
    }
}
