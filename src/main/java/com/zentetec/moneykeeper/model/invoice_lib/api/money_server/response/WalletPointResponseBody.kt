/*
 * Holds one wallet balance response that Gson fills by reflection, with each @SerializedName key
 * mapped to the Kotlin property under it, so renaming a property is safe but changing a key string
 * breaks the mapping. Every count is a non-null Int and userId is a non-null String. The class
 * adds no behaviour beyond a custom toString.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WalletPointResponseBody(

    @SerializedName("diamond")
    val diamond: Int,
    @SerializedName("diamond_life")
    val diamondLife: Int,
    @SerializedName("envolope")
    val envolope: Int,
    @SerializedName("event_left_point")
    val eventLeftPoint: Int,
    @SerializedName("event_modal_point")
    val eventModalPoint: Int,
    @SerializedName("event_right_point")
    val eventRightPoint: Int,
    @SerializedName("expired_diamond")
    val expiredDiamond: Int,
    @SerializedName("expired_point")
    val expiredPoint: Int,
    @SerializedName("expired_time")
    val expiredTime: Int,
    @SerializedName("friend_invoice")
    val friendInvoice: Int,
    @SerializedName("invoice")
    val invoice: Int,
    @SerializedName("m_coin")
    val mCoin: Int,
    @SerializedName("point")
    val point: Int,
    @SerializedName("point_life")
    val pointLife: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("ticket")
    val ticket: Int,
    @SerializedName("user_id")
    val userId: String

) {

    /**
     * Lists the same fields as the generated data-class toString, but puts a space after each
     * equals sign and quotes userId.
     */
    override fun toString(): String {
        return "WalletPointResponseBody(diamond= $diamond, diamondLife= $diamondLife, envolope= $envolope, " +
                "eventLeftPoint= $eventLeftPoint, eventModalPoint= $eventModalPoint, " +
                "eventRightPoint= $eventRightPoint, expiredDiamond= $expiredDiamond, " +
                "expiredPoint= $expiredPoint, expiredTime= $expiredTime, friendInvoice= $friendInvoice, " +
                "invoice= $invoice, mCoin= $mCoin, point= $point, pointLife= $pointLife, " +
                "statusCode= $statusCode, ticket= $ticket, userId= '$userId')"
    }
}
