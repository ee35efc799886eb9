/*
 * Currency quote mapped from JSON by Gson; @Keep preserves the fields read by reflection when code
 * is shrunk.
 */
package com.zentetec.moneykeeper.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RateModel(
    @SerializedName("cashExchangeRate")
    val cashExchangeRate: Any,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("currencyName")
    val currencyName: String,
    @SerializedName("spotExchangeRate")
    val spotExchangeRate: SpotExchangeRate,
    @SerializedName("updateTime")
    val updateTime: String,
) {
    @Keep
    data class SpotExchangeRate(
        @SerializedName("buy")
        val buy: Double,
        @SerializedName("fee")
        val fee: String,
        @SerializedName("sale")
        val sale: Double
    ){
        /**
         * Midpoint of the spot buy and sale prices, e.g. buy 7.0 and sale 7.2 give 7.1.
         */
        fun getRate(): Double {
            return (buy + sale) / 2
        }
    }
}
