/*
 * Maps an invoice broker reply onto nested data classes that Gson fills from JSON. The top level
 * holds a status code, a message, the request parameters and the reply. The reply holds an
 * optional list of invoice details, and each detail carries a broken-down date. Every class is
 * marked @Keep so code shrinking keeps the property names Gson reads by reflection, and each JSON
 * key comes from @SerializedName.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson sets these properties by reflection rather than through the constructor. A key missing from
 * the JSON can therefore leave a property typed as non-null holding null at runtime.
 */
@Keep
data class InvBrokerResponseBody(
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
     * Every parameter is a String, including the dates, timestamps and onlyWinningInv, so no
     * numeric or boolean parsing happens here.
     */
    @Keep
    data class Request(
        @SerializedName("action")
        val action: String,
        @SerializedName("appID")
        val appID: String,
        @SerializedName("cardEncrypt")
        val cardEncrypt: String,
        @SerializedName("cardNo")
        val cardNo: String,
        @SerializedName("cardType")
        val cardType: String,
        @SerializedName("endDate")
        val endDate: String,
        @SerializedName("expTimeStamp")
        val expTimeStamp: String,
        @SerializedName("onlyWinningInv")
        val onlyWinningInv: String,
        @SerializedName("startDate")
        val startDate: String,
        @SerializedName("timeStamp")
        val timeStamp: String,
        @SerializedName("uuid")
        val uuid: String,
        @SerializedName("version")
        val version: String
    ) {
        /**
         * Replaces the generated one-line form with one property per line, each value in single
         * quotes. An empty value therefore shows as '' rather than vanishing.
         */
        override fun toString(): String {
            return "Request( action= '$action',\n appID= '$appID',\n cardEncrypt= '$cardEncrypt',\n cardNo= '$cardNo'," +
                "\n cardType= '$cardType',\n endDate= '$endDate',\n expTimeStamp= '$expTimeStamp'," +
                "\n onlyWinningInv= '$onlyWinningInv',\n startDate= '$startDate',\n timeStamp= '$timeStamp'," +
                "\n uuid= '$uuid',\n version= '$version'\n)"
        }
    }

    /**
     * details is the only nullable property, so callers must handle a reply with no list as well
     * as an empty one.
     */
    @Keep
    data class Respond(
        @SerializedName("code")
        val code: Int,
        @SerializedName("details")
        val details: List<Detail>?,
        @SerializedName("msg")
        val msg: String,
        @SerializedName("onlyWinningInv")
        val onlyWinningInv: String,
        @SerializedName("v")
        val v: String
    ) {
        /**
         * details prints through List.toString, which calls Detail.toString on each element, so
         * the output nests multi-line blocks. A null list prints as null.
         */
        override fun toString(): String {
            return "Respond( code= $code,\n details= $details,\n msg= '$msg',\n onlyWinningInv= '$onlyWinningInv'," +
                "\n v= '$v')"
        }

        /**
         * donateMark and rowNum keep Int types and invDonatable is a Boolean, while amount stays a
         * String and needs parsing before any arithmetic.
         */
        @Keep
        data class Detail(
            @SerializedName("amount")
            val amount: String,
            @SerializedName("buyerBan")
            val buyerBan: String,
            @SerializedName("cardNo")
            val cardNo: String,
            @SerializedName("cardType")
            val cardType: String,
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
             * Quotes the String properties but not the Int and Boolean ones. invDate is inserted
             * through InvDate.toString, which adds its own nested lines.
             */
            override fun toString(): String {
                return "Detail( amount= '$amount',\n buyerBan= '$buyerBan',\n cardNo= '$cardNo',\n cardType= '$cardType'," +
                    "\n donateMark= $donateMark,\n invDate= $invDate,\n invDonatable= $invDonatable," +
                    "\n invNum= '$invNum',\n invPeriod= '$invPeriod',\n invStatus= '$invStatus'," +
                    "\n invoiceTime= '$invoiceTime',\n rowNum= $rowNum,\n sellerAddress= '$sellerAddress'," +
                    "\n sellerBan= '$sellerBan',\n sellerName= '$sellerName'\n)"
            }

            /**
             * Each component is a separate number taken as sent, with time as a Long. Nothing here
             * checks that they agree with one another.
             */
            @Keep
            data class InvDate(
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
                override fun toString(): String {
                    return "InvDate( date= $date,\n day= $day,\n hours= $hours,\n minutes= $minutes,\n month= $month," +
                        "\n seconds= $seconds,\n time= $time,\n timezoneOffset= $timezoneOffset,\n year= $year\n)"
                }
            }
        }
    }
}
