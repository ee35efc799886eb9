/*
 * Holds one decoded prize-list response: status fields, the period and creation stamp, the winning
 * numbers and the amount paid per prize tier. Gson builds it by reflection, matching each JSON key
 * given in @SerializedName, so the Kotlin property names can differ from the wire names (cre_date
 * becomes creDate). Numbers and amounts stay as strings, so any numeric parsing or comparison
 * happens in the code that reads this object. Gson fills the fields directly rather than through
 * the constructor, so a key absent from the JSON leaves its field null even though every property
 * is declared non-null. The object is immutable after parsing.
 */
package com.zentetec.moneykeeper.model.invoice_lib.model.prize

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MoneyNormalPrizeResponseBody(
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("code")
    val code: Int,
    @SerializedName("v")
    val v: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("invoYm")
    val invoYm: String,
    @SerializedName("cre_date")
    val creDate: String,
    @SerializedName("cre_time")
    val creTime: String,
    @SerializedName("superPrizeNo")
    val superPrizeNo: String,
    @SerializedName("spcPrizeNo")
    val spcPrizeNo: String,
    @SerializedName("spcPrizeNo2")
    val spcPrizeNo2: String,
    @SerializedName("spcPrizeNo3")
    val spcPrizeNo3: String,
    @SerializedName("firstPrizeNo1")
    val firstPrizeNo1: String,
    @SerializedName("firstPrizeNo2")
    val firstPrizeNo2: String,
    @SerializedName("firstPrizeNo3")
    val firstPrizeNo3: String,
    @SerializedName("firstPrizeNo4")
    val firstPrizeNo4: String,
    @SerializedName("firstPrizeNo5")
    val firstPrizeNo5: String,
    @SerializedName("firstPrizeNo6")
    val firstPrizeNo6: String,
    @SerializedName("firstPrizeNo7")
    val firstPrizeNo7: String,
    @SerializedName("firstPrizeNo8")
    val firstPrizeNo8: String,
    @SerializedName("firstPrizeNo9")
    val firstPrizeNo9: String,
    @SerializedName("firstPrizeNo10")
    val firstPrizeNo10: String,
    @SerializedName("sixthPrizeNo1")
    val sixthPrizeNo1: String,
    @SerializedName("sixthPrizeNo2")
    val sixthPrizeNo2: String,
    @SerializedName("sixthPrizeNo3")
    val sixthPrizeNo3: String,
    @SerializedName("sixthPrizeNo4")
    val sixthPrizeNo4: String,
    @SerializedName("sixthPrizeNo5")
    val sixthPrizeNo5: String,
    @SerializedName("sixthPrizeNo6")
    val sixthPrizeNo6: String,
    @SerializedName("super_prize_amt")
    val superPrizeAmt: String,
    @SerializedName("spc_prize_amt")
    val spcPrizeAmt: String,
    @SerializedName("first_prize_amt")
    val firstPrizeAmt: String,
    @SerializedName("second_prize_amt")
    val secondPrizeAmt: String,
    @SerializedName("third_prize_amt")
    val thirdPrizeAmt: String,
    @SerializedName("fourth_prize_amt")
    val fourthPrizeAmt: String,
    @SerializedName("fifth_prize_amt")
    val fifthPrizeAmt: String,
    @SerializedName("sixth_prize_amt")
    val sixthPrizeAmt: String
) {
    // Replaces the data-class toString and lists every one of the 35 properties in declaration
    // order.
    override fun toString(): String {
        // Only statusCode and code are printed without quotes because they are Int; every other
        // value is a String and is wrapped in single quotes.
        return "MoneyCommonPrizeResponseBody(statusCode=$statusCode, code= $code, v= '$v', msg= '$msg', " +
            "invoYm= '$invoYm', creDate= '$creDate', creTime= '$creTime', superPrizeNo= '$superPrizeNo', " +
            "spcPrizeNo= '$spcPrizeNo', spcPrizeNo2= '$spcPrizeNo2', spcPrizeNo3= '$spcPrizeNo3', " +
            "firstPrizeNo1= '$firstPrizeNo1', firstPrizeNo2= '$firstPrizeNo2', firstPrizeNo3= '$firstPrizeNo3', " +
            "firstPrizeNo4= '$firstPrizeNo4', firstPrizeNo5= '$firstPrizeNo5', firstPrizeNo6= '$firstPrizeNo6', " +
            "firstPrizeNo7= '$firstPrizeNo7', firstPrizeNo8= '$firstPrizeNo8', firstPrizeNo9= '$firstPrizeNo9', " +
            "firstPrizeNo10= '$firstPrizeNo10', sixthPrizeNo1= '$sixthPrizeNo1', sixthPrizeNo2= '$sixthPrizeNo2', " +
            "sixthPrizeNo3= '$sixthPrizeNo3', sixthPrizeNo4= '$sixthPrizeNo4', sixthPrizeNo5= '$sixthPrizeNo5', " +
            "sixthPrizeNo6= '$sixthPrizeNo6', superPrizeAmt= '$superPrizeAmt', spcPrizeAmt= '$spcPrizeAmt', " +
            "firstPrizeAmt= '$firstPrizeAmt', secondPrizeAmt= '$secondPrizeAmt', thirdPrizeAmt= '$thirdPrizeAmt', " +
            "fourthPrizeAmt= '$fourthPrizeAmt', fifthPrizeAmt= '$fifthPrizeAmt', sixthPrizeAmt= '$sixthPrizeAmt')"
    }
}
