/*
 * Maps the upload history response through Gson into a status, a message and a data payload
 * holding a user id and upload records; isValid checks the status, hasCloudDB guards the list
 * against null or empty, and latestCloudDB returns its first record.
 */
package com.zentetec.moneykeeper.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// Top-level object of the upload history response
@Keep
data class UploadHistoryCW(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String?,
    @SerializedName("statusCode")
    val code: Int?
) {

    fun isValid(): Boolean {
        // A missing statusCode leaves code null, so this yields false.
        return code != null && code == 200
    }

    /**
     * Gson can leave this non-null list null when "uploadHistory" is missing from the JSON.
     */
    val hasCloudDB: Boolean get() = !data.databases.isNullOrEmpty()

    val latestCloudDB: Data.UploadHistory? get() = if (!hasCloudDB) null else data.databases[0]

    @Keep
    data class Data(
        @SerializedName("uploadHistory")
        val databases: List<UploadHistory>,
        @SerializedName("userId")
        val userId: String?
    ) {

        /**
         * Every field is nullable, so absent keys become null; the "os" key is read into
         * container.
         */
        @Keep
        data class UploadHistory(
            @SerializedName("acc_count")
            val accCount: Int?,
            @SerializedName("os")
            val container: String?,
            @SerializedName("create_time")
            val createTime: String?,
            @SerializedName("file_path")
            val filePath: String?,
            @SerializedName("filesize")
            val filesize: Int?,
            @SerializedName("id")
            val id: Int?,
            @SerializedName("rec_first_time")
            val recFirstTime: Long?,
            @SerializedName("rec_last_time")
            val recLastTime: Long?,
            @SerializedName("records")
            val records: Int?,
            @SerializedName("remote_ip")
            val remoteIp: String?,
            @SerializedName("user_id")
            val userId: Int?,
        )
    }
}
