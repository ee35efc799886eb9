/*
 * Models a carrier-aggregation JSON response for Gson, mapping each key through @SerializedName
 * and turning each element of the carriers array into a nested Carrier; @Keep keeps the classes
 * and fields through code shrinking so reflective mapping still finds them.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GovAggregateCarriersResponseBody(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("cardNo")
    val cardNo: String,
    @SerializedName("cardType")
    val cardType: String,
    @SerializedName("v")
    val v: String,
    @SerializedName("hashSerial")
    val hashSerial: String,
    @SerializedName("carriers")
    val carriers: List<Carrier>?
) {
    /**
     * Prints one field per line; carriers goes through the list's own toString, which calls
     * Carrier.toString for each element, or prints null when the key was absent.
     */
    override fun toString(): String {
        return "GovAggregateCarriersResponseBody(\n code= $code,\n msg= '$msg',\n cardNo= '$cardNo',\n cardType= '$cardType',\n v= '$v',\n hashSerial= '$hashSerial',\n carriers= $carriers\n)"
    }

    @Keep
    data class Carrier(
        @SerializedName("carrierId2")
        val carrierId2: String,
        @SerializedName("carrierName")
        val carrierName: String,
        @SerializedName("carrierType")
        val carrierType: String
    ) {
        override fun toString(): String {
            return "Carrier(\n carrierId2= '$carrierId2',\n carrierName= '$carrierName',\n carrierType= '$carrierType'\n)"
        }
    }
}
