/*
 * Maps the upload history response through Gson and adds helpers that test for status 200 and pick
 * the first listed cloud database.
 */
package com.zentetec.moneykeeper.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UploadHistory(
    @SerializedName("statusCode")
    var code: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: Data
) {

    fun isValid(): Boolean {
        return code == 200
    }

    val hasCloudDB: Boolean get() = !data.databases.isNullOrEmpty()

    /**
     * Null when the list is null or empty; otherwise the entry at index 0.
     */
    val latestCloudDB: DatabaseDetail? get() = if (!hasCloudDB) null else data.databases[0]

}
