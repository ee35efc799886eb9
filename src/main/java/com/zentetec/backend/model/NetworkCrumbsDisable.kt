/*
 * Gson body of the crumbs disable call: a status code and a message.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NetworkCrumbsDisable(
	@SerializedName("statusCode")
	val statusCode: Int,
	@SerializedName("msg")
	val msg: String,
)
