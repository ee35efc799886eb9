/*
 * Turns invoice date strings into two-month period codes and display dates, and also does small
 * number and text conversions. Both period methods reduce their input to a year and a month, then
 * share getPeriodByMinGuoYM, which rounds odd months up.
 */
package com.zentetec.moneykeeper.utils

import com.zentetec.moneykeeper.helper.InvoiceRawParser
import java.nio.charset.Charset
import java.util.Locale

object InvoiceUtils {
    private const val TAG = "InvoiceUtils"

    fun getTAG() = TAG

    /**
     * Accumulates digit values from left to right, so "1a" becomes 1*16+10 = 26 and is returned as
     * "26".
     */
    fun hexToDec(str: String): String {
        val str16 = "0123456789ABCDEF"
        var result: Int = 0
        str.uppercase(Locale.ROOT)
            .forEach {
                result = 16 * result + str16.indexOf(it)
            }
        return result.toString()
    }

    fun big5ToUtf8(strBIG5: String): String {
        try {
            // Encodes the string to Big5 bytes, then decodes them with the platform default
            // charset, and any exception yields an empty string.
            val b = strBIG5.toByteArray(Charset.forName("big5"))
            val strUTF8 = String(b)
            return strUTF8
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    fun getPeriodByScanRawString(dateString: String): String {
        return if (dateString.isBlank()) ""
        else {
            // Reads the three-digit year at indices 10 to 12 and the month at 13 to 14, so a
            // non-blank input must have at least 15 characters.
            val year = dateString.substring(10, 13).toInt()
            val month = dateString.substring(13, 15).toInt()
            getPeriodByMinGuoYM(year, month)
        }
    }

    fun getPeriodByDatabase(invoiceDate: String): String {
        return if (invoiceDate.isBlank()) ""
        else {
            // Expects the input to start with yyyyMM, so "20230315" gives year 2023-1911 = 112 and
            // month 3, which produces "11204".
            val year = invoiceDate.substring(0, 4).toInt() - 1911
            val month = invoiceDate.substring(4, 6).toInt()
            getPeriodByMinGuoYM(year, month)
        }
    }

    fun transDateIntToString(x: Int): String {
        val s = x.toString()
        if (s.length == 1)
            return "0$s"
        else return s
    }

    fun transToDateFormat(dateString: String, formatOption: InvoiceRawParser.DateFormatOption): String {
        val year = dateString.substring(0, 3)
        val month = dateString.substring(3, 5)
        val day = dateString.substring(5,7)
        // The input "1120315" yields "2023/03/15" with FORMAT_1 or "2023.03.15" with FORMAT_2.
        val detailedYear = (year.toInt() + 1911).toString()

        return when (formatOption) {
            InvoiceRawParser.DateFormatOption.FORMAT_1 -> "$detailedYear/$month/$day"
            InvoiceRawParser.DateFormatOption.FORMAT_2 -> "$detailedYear.$month.$day"
        }
    }

    /**
     * For y=112, m=11 the month becomes 12 and the result is "11212"; for m=1 the result is
     * "11202".
     */
    private fun getPeriodByMinGuoYM(y: Int, m: Int): String {
        // A period spans two months and is named by its even month, zero-padded to two digits.
        var month = m
        if (month % 2 != 0) month++
        return if (month < 10) "${y}0${month}" else "${y}${month}"
    }
}
