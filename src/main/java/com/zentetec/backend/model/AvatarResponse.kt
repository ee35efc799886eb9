/*
 * Gson-mapped avatar reply where the JSON data field holds the avatar URL string.
 */
package com.zentetec.backend.model

import com.google.gson.annotations.SerializedName

data class AvatarResponse(
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val avatarUrl: String
)
