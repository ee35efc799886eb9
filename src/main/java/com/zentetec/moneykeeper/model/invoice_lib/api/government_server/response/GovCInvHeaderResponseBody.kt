/*
 * Models the JSON reply of a government invoice-header query, which Gson binds through the
 * @SerializedName keys into this body, its Detail rows and each row's InvDate. The only logic is
 * Detail.fullTimeStampInSecond: it joins the InvDate year, month and day with invoiceTime, parses
 * the text with the companion's Minguo-chronology formatter, and converts it to epoch seconds
 * using the InvDate timezone offset.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.chrono.MinguoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DecimalStyle
import java.util.Locale

@Keep
data class GovCInvHeaderResponseBody(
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
    override fun toString(): String {
        return "GovCarrierInvHeaderResponseBody( code= $code,\n details= $details,\n msg= '$msg',\n onlyWinningInv= '$onlyWinningInv',\n v= '$v'\n)"
    }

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
        // Parses the ROC (Minguo) date and time; falls back to the raw epoch millis when parsing fails.
        val fullTimeStampInSecond:Long get() {
            // runCatching catches any exception from parsing or from building the offset, such as
            // an offset beyond ±18 hours. The fallback divides the millis by 1000, truncating
            // toward zero.
            return kotlin.runCatching {
                // Example: year 112, month 5, date 3 and invoiceTime "14:30:00" give "112/5/3
                // 14:30:00", read as Minguo year 112, which is ISO 2023-05-03 14:30. The offset is
                // the negated minutes, so timezoneOffset -480 becomes +08:00.
                LocalDateTime.parse((invDate.year).toString() +"/"+(invDate.month)+"/"+(invDate.date)+" "+(invoiceTime),
                rocDateFormatter).toEpochSecond(ZoneOffset.ofTotalSeconds(-invDate.timezoneOffset*60))
            }.getOrElse{invDate.time/1000L}

        }

        override fun toString(): String {
            return "Detail( amount= '$amount',\n buyerBan= '$buyerBan',\n cardNo= '$cardNo',\n cardType= '$cardType',\n donateMark= $donateMark,\n invDate= $invDate,\n invDonatable= $invDonatable,\n invNum= '$invNum',\n invPeriod= '$invPeriod',\n invStatus= '$invStatus',\n invoiceTime= '$invoiceTime',\n rowNum= $rowNum,\n sellerAddress= '$sellerAddress',\n sellerBan= '$sellerBan',\n sellerName= '$sellerName'\n)"
        }

        /**
         * In this file only year, month, date, time and timezoneOffset are read. The time of day
         * comes from Detail.invoiceTime, not from hours, minutes and seconds.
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
                return "InvDate( date= $date,\n day= $day,\n hours= $hours,\n minutes= $minutes,\n month= $month,\n seconds= $seconds,\n time= $time,\n timezoneOffset= $timezoneOffset,\n year= $year\n)"
            }
        }
        companion object{
            /**
             * As a getter, this builds a new formatter on every access. Lenient parsing relaxes
             * digit widths, the year is read as a Minguo year of era, and digits follow the
             * default locale's decimal style.
             */
            private val rocDateFormatter: DateTimeFormatter get() = DateTimeFormatterBuilder()
                .parseLenient()
                .appendPattern("yyy/M/d HH:mm:ss")
                .toFormatter()
                .withChronology(MinguoChronology.INSTANCE)
                .withDecimalStyle(DecimalStyle.of(Locale.getDefault()))
        }
    }
}
