/*
 * Models a nested JSON reply as Gson-mapped data classes: an outer block with code, msg and
 * statusCode, a request block of card and date-range strings, and a respond block whose details
 * list holds Detail entries, each with a nested InvDate. Gson builds the whole tree in one pass,
 * matching JSON keys to the strings in @SerializedName, so property names can be renamed but those
 * strings must stay as they are. The toString overrides nest, so printing the outer object prints
 * every level.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BrokerCInvHeaderResponseBody (
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("request")
    val request: Request,
    @SerializedName("respond")
    val respond: Respond,
    @SerializedName("statusCode")
    val statusCode: Int
) {
    /**
     * All five fields are Strings, including the dates and onlyWinningInv, so this class does no
     * date or flag parsing.
     */
    @Keep
    data class Request (
        @SerializedName("cardEncrypt")
        val cardEncrypt: String,
        @SerializedName("cardNo")
        val cardNo: String,
        @SerializedName("endDate")
        val endDate: String,
        @SerializedName("onlyWinningInv")
        val onlyWinningInv: String,
        @SerializedName("startDate")
        val startDate: String
    ) {
        /**
         * Quotes each value in single quotes, so an empty string shows as '' rather than vanishing
         * from the output.
         */
        override fun toString(): String {
            return " Request (\n cardEncrypt= '$cardEncrypt',\n cardNo= '$cardNo',\n endDate= '$endDate'," +
                "\n onlyWinningInv= '$onlyWinningInv',\n startDate= '$startDate'\n)"
        }
    }

    /**
     * Has no toString override, so it falls back to the data-class form, which still prints each
     * Detail through Detail's own override.
     */
    @Keep
    data class Respond (
        @SerializedName("code")
        val code: Int,
        @SerializedName("details")
        val details: List<Detail>,
        @SerializedName("msg")
        val msg: String,
        @SerializedName("onlyWinningInv")
        val onlyWinningInv: String,
        @SerializedName("v")
        val v: String
    ) {
        /**
         * Gson fills these non-null properties by reflection, so a key missing from the JSON is
         * not rejected when the object is built.
         */
        @Keep
        data class Detail (
            @SerializedName("amount")
            val amount: String,
            @SerializedName("buyerBan")
            val buyerBan: String,
            @SerializedName("cardNo")
            val cardNo: String,
            @SerializedName("cardType")
            val cardType: String,
            @SerializedName("currency")
            val currency: String,
            @SerializedName("donateMark")
            val donateMark: Int,
            @SerializedName("invDate")
            val invDate: InvDate,
            @SerializedName("invDonatable")
            val invDonatable: Boolean,
            @SerializedName("invNum")
            val invNum: String,
            @SerializedName("invPeriod")
            val invPeriod: String,
            @SerializedName("invStatus")
            val invStatus: String,
            @SerializedName("invoiceTime")
            val invoiceTime: String,
            @SerializedName("rowNum")
            val rowNum: Int,
            @SerializedName("sellerAddress")
            val sellerAddress: String,
            @SerializedName("sellerBan")
            val sellerBan: String,
            @SerializedName("sellerName")
            val sellerName: String
        ) {
            /**
             * String fields are quoted and numeric or boolean ones are not; invDate is embedded
             * through InvDate's multi-line toString.
             */
            override fun toString(): String {
                return " Detail(\n amount= '$amount',\n buyerBan= '$buyerBan',\n cardNo= '$cardNo'," +
                    "\n cardType= '$cardType',\n currency= '$currency',\n donateMark= $donateMark," +
                    "\n invDate= $invDate,\n invDonatable= $invDonatable,\n invNum= '$invNum'," +
                    "\n invPeriod= '$invPeriod',\n invStatus= '$invStatus',\n invoiceTime= '$invoiceTime'," +
                    "\n rowNum= $rowNum,\n sellerAddress= '$sellerAddress',\n sellerBan= '$sellerBan'," +
                    "\n sellerName= '$sellerName'\n)"
            }

            /**
             * Stores the date both as separate integer parts and as the Long time value; nothing
             * here checks that they agree.
             */
            @Keep
            data class InvDate (
                @SerializedName("date")
                val date: Int,
                @SerializedName("day")
                val day: Int,
                @SerializedName("hours")
                val hours: Int,
                @SerializedName("minutes")
                val minutes: Int,
                @SerializedName("month")
                val month: Int,
                @SerializedName("seconds")
                val seconds: Int,
                @SerializedName("time")
                val time: Long,
                @SerializedName("timezoneOffset")
                val timezoneOffset: Int,
                @SerializedName("year")
                val year: Int
            ) {
                /**
                 * Lists the parts in alphabetical order, matching the constructor, with no
                 * formatting into a readable date.
                 */
                override fun toString(): String {
                    return " InvDate(\n date= $date,\n day= $day,\n hours= $hours,\n minutes= $minutes," +
                        "\n month= $month,\n seconds= $seconds,\n time= $time,\n timezoneOffset= $timezoneOffset," +
                        "\n year= $year\n)"
                }
            }
        }
    }

    /**
     * Builds the full dump by string interpolation, so request and respond contribute their own
     * toString output at this point.
     */
    override fun toString(): String {
        return " BrokerCInvHeaderResponseBody(\n code= $code,\n msg= '$msg',\n request= $request," +
            "\n respond= $respond,\n statusCode= $statusCode\n)"
    }
}
