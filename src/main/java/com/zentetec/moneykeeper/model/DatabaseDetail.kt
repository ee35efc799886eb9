/*
 * Maps a Gson JSON summary of a stored database: its owner and file details, counts of records,
 * accounts and rr entries, and its first and last record times. The counts feed isEmpty and the
 * label getters, while the times are read in milliseconds to build the date-range label with
 * CalendarHelper.
 */
package com.zentetec.moneykeeper.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zentetec.moneykeeper.helper.CalendarHelper

@Keep
data class DatabaseDetail(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("os")
    var os: String? = null,
    @SerializedName("file_path")
    var filePath: String? = null,
    @SerializedName("filesize")
    var fileSize: Int? = null,
    @SerializedName("rec_count")
    var recCount: Int,
    @SerializedName("acc_count")
    var accCount: Int,
    @SerializedName("rr_count")
    var rrCount: Int,
    @SerializedName("rec_first_time")
    var bkFirstTimeInSecs: Long = 0L,
    @SerializedName("rec_last_time")
    var bkLastTimeInSecs: Long = 0L,
    @SerializedName("created_at")
    var createdAt: Long? = null,
    @SerializedName("remote_ip")
    var remoteIp: String? = null
) {
    /**
     * True only when all three counts are zero; file fields are not checked.
     */
    fun isEmpty() = recCount == 0 && accCount == 0 && rrCount == 0

    // Record times are stored in seconds; these convert to and from milliseconds.
    fun getBkFirstTimeInMillis() = bkFirstTimeInSecs * 1000
    fun setBkFirstTimeInMillis(milli: Long) {
        // Integer division drops sub-second precision, so 1500 ms is stored as 1 s and reads back
        // as 1000 ms.
        bkFirstTimeInSecs = milli / 1000
    }

    fun getBkLastTimeInMillis() = bkLastTimeInSecs * 1000
    fun setBkLastTimeInMillis(milli: Long) {
        bkLastTimeInSecs = milli / 1000
    }

    fun getFormatRecCount() = "記帳紀錄：$recCount 筆"

    fun getFormatAccCount() = "帳戶：$accCount 筆"

    fun getFormatRrCount() = "固定收支：$rrCount 筆"

    fun getFormatDateRange(): String {
        // If either end is zero, as empty() leaves them, the result is the placeholder text
        // instead of a range.
        return if (getBkFirstTimeInMillis() == 0L || getBkLastTimeInMillis() == 0L) {
            "無"
        } else {
            "${CalendarHelper.getCalendarYMD(getBkFirstTimeInMillis())}-${CalendarHelper.getCalendarYMD(getBkLastTimeInMillis())}"
        }
    }

    companion object {
        fun empty() = DatabaseDetail(null, null, null, null, null, 0, 0, 0)
    }
}
