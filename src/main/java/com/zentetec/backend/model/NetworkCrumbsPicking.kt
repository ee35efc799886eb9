/*
 * Gson body of crumbsPicking: a status code, an access token, and a user id the server may omit.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NetworkCrumbsPicking(
	@SerializedName("statusCode")
	val statusCode: Int,
	@SerializedName("accessToken")
	val accessToken: String,
	@SerializedName("userId")
	val userId: Int?,
)
