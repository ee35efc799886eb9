/*
 * Gson-mapped update-check reply: a status code plus an Int, not a Boolean, update flag.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppUpdateInfoResponse(
	@SerializedName("statusCode")
	val statusCode: Int,
	@SerializedName("isNeedUpdate")
	val isNeedUpdate: Int
)
