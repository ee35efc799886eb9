/*
 * Gson body of both verify-code calls: a status code and an optional message.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NetworkVerifyCode(
	@SerializedName("statusCode")
	val statusCode: Int,
	@SerializedName("message")
	val message: String?,
)
