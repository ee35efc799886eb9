/*
 * Models the server's JSON reply to an e-invoice upload as an immutable data class that Gson fills
 * through the SerializedName keys, each mapped to one Kotlin property. @Keep stops code shrinking
 * from removing or renaming the class, so reflection can still find it at runtime. The overridden
 * toString gives a readable dump of the parsed result.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kotlin warns at every use of this class. carrierNo and carrierType are typed Any, so Gson stores
 * whatever JSON type arrives there, such as a string, a map, a list or a number, and callers must
 * check the type before using them.
 */
@Deprecated("This response object is not standardized!")
@Keep
data class UploadEInvoiceResponseBody(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("bouns_multiple")
    val bounsMultiple: Int,
    @SerializedName("bouns_name")
    val bounsName: String,
    @SerializedName("bouns_name_center_icon")
    val bounsNameCenterIcon: String,
    @SerializedName("bouns_name_color")
    val bounsNameColor: String,
    @SerializedName("bouns_second_color")
    val bounsSecondColor: String,
    @SerializedName("bouns_second_term")
    val bounsSecondTerm: String,
    @SerializedName("buyerBan")
    val buyerBan: String,
    @SerializedName("carrier_no")
    val carrierNo: Any,
    @SerializedName("carrier_type")
    val carrierType: Any,
    @SerializedName("envolope")
    val envolope: Int,
    @SerializedName("holiday_center_icon")
    val holidayCenterIcon: String,
    @SerializedName("invDate")
    val invDate: String,
    @SerializedName("invNum")
    val invNum: String,
    @SerializedName("invPeriod")
    val invPeriod: String,
    @SerializedName("is_barcode")
    val isBarcode: Boolean,
    @SerializedName("is_exist")
    val isExist: Int,
    @SerializedName("is_today")
    val isToday: Int,
    @SerializedName("point")
    val point: Int,
    @SerializedName("sellerBan")
    val sellerBan: String,
    @SerializedName("sellerName")
    val sellerName: String,
    @SerializedName("sellerNickname")
    val sellerNickname: String,
    @SerializedName("sellerParentName")
    val sellerParentName: String,
    @SerializedName("sellerParentNickname")
    val sellerParentNickname: String,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("tail")
    val tail: Boolean,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("ver")
    val ver: Int
) {
    // Multi-line dump, one field per line; string fields are wrapped in quotes
    override fun toString(): String {
        // Replaces the toString that the data class would generate, printing one property per
        // line. There is a space after each '=' and inside the opening quote of text values, so
        // amount 100 and bounsName "A" print as "amount= 100" and "bounsName=' A'". The Any fields
        // print through their own toString, so with Gson's default settings a JSON number 3 shows
        // as 3.0.
        return "UploadEInvoiceResponseBody( amount= $amount" +
                ",\n bounsMultiple= $bounsMultiple" +
                ",\n bounsName=' $bounsName'" +
                ",\n bounsNameCenterIcon=' $bounsNameCenterIcon'" +
                ",\n bounsNameColor=' $bounsNameColor'" +
                ",\n bounsSecondColor=' $bounsSecondColor'" +
                ",\n bounsSecondTerm=' $bounsSecondTerm'" +
                ",\n buyerBan=' $buyerBan'" +
                ",\n carrierNo= $carrierNo" +
                ",\n carrierType= $carrierType" +
                ",\n envolope= $envolope" +
                ",\n holidayCenterIcon=' $holidayCenterIcon'" +
                ",\n invDate=' $invDate'" +
                ",\n invNum=' $invNum'" +
                ",\n invPeriod=' $invPeriod'" +
                ",\n isBarcode= $isBarcode" +
                ",\n isExist= $isExist" +
                ",\n isToday= $isToday" +
                ",\n point= $point" +
                ",\n sellerBan=' $sellerBan'" +
                ",\n sellerName=' $sellerName'" +
                ",\n sellerNickname=' $sellerNickname'" +
                ",\n sellerParentName=' $sellerParentName'" +
                ",\n sellerParentNickname=' $sellerParentNickname'" +
                ",\n statusCode= $statusCode" +
                ",\n tail= $tail" +
                ",\n userId=' $userId'" +
                ",\n ver= $ver" +
                "\n)"
    }
}
