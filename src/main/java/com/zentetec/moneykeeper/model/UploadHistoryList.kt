package com.zentetec.moneykeeper.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Response of the retired /moneykeeper/user-file-list call: the member's uploaded databases.
 */
@Keep
data class UploadHistoryList(
    @SerializedName("statusCode")
    var code: Int,
    @SerializedName("message")
    var message: String?,
    @SerializedName("data")
    var data: List<DatabaseDetail>?
)
