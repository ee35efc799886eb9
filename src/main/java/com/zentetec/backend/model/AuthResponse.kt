/*
 * Gson-mapped login reply whose Kotlin property names differ from several JSON keys, which
 * SerializedName maps back.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The picture key is optional, so a reply without it leaves avatarUrl null.
 */
@Keep
data class AuthResponse(
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("refresh_id")
    val refreshId: String,
    @SerializedName("money_token_expired")
    val expiredTimeInSec: Long,
    @SerializedName("remaining_refresh_times")
    val refreshLimitTimes: Int,
    @SerializedName("picture")
    val avatarUrl: String? = null
)
