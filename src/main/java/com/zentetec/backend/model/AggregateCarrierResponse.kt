/*
 * Gson maps this reply from JSON into a status code, a message, card fields and an optional list
 * of carriers, each carrying an id, a name and a type.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AggregateCarrierResponse(
	@SerializedName("code")
	val code: Int,
	@SerializedName("msg")
	val msg: String,
	@SerializedName("cardNo")
	val cardNo: String,
	@SerializedName("cardType")
	val cardType: String,
	@SerializedName("v")
	val v: String,
	@SerializedName("hashSerial")
	val hashSerial: String,
	@SerializedName("carriers")
	val carriers: List<Carrier>?
) {
	@Keep
	data class Carrier(
		// 接口id
		@SerializedName("carrierId2")
		val carrierId2: String,
		// 接口名称
		@SerializedName("carrierName")
		val carrierName: String,
		@SerializedName("carrierType")
		val carrierType: String
	)
}
