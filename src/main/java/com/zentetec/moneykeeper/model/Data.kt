package com.zentetec.moneykeeper.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 資料模型
 */
@Keep
data class Data(

    /**
     * 使用者ID
     */
    @SerializedName("userId")
    var userId: String,

    /**
     * 資料庫列表
     */
    @SerializedName("uploadHistory")
    var databases: List<DatabaseDetail>
)
