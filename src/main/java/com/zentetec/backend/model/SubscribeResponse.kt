/*
 * Holds a subscription status response parsed with Gson. It has a status code plus two lists of
 * serial entries, one for expired serials and one for current serials, which share one field
 * layout. Every property is nullable, so callers must handle keys that are absent.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscribeResponse(
    @SerializedName("expiredSerials")
    val expiredSerials: List<ExpiredSerials>?,
    @SerializedName("serials")
    val serials: List<Serial>?,
    @SerializedName("statusCode")
    val statusCode: Int?
) {
    @Keep
    data class ExpiredSerials(
        @SerializedName("coupon_code_id")
        val couponCodeId: Int?,
        @SerializedName("end_at")
        val endAt: Long?,
        @SerializedName("order_id")
        val orderId: Int? = null,
        @SerializedName("serial_id")
        val serialId: Int?,
        @SerializedName("source")
        val source: Int?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("in_app_product_id")
        val inAppProductId: String? = null
    )

    /**
     * Entry in the serials list. The orderId and inAppProductId defaults of null let Kotlin
     * callers build an entry without them.
     */
    @Keep
    data class Serial(
        @SerializedName("coupon_code_id")
        val couponCodeId: Int?,
        @SerializedName("end_at")
        val endAt: Long?,
        @SerializedName("order_id")
        val orderId: Int? = null,
        @SerializedName("serial_id")
        val serialId: Int?,
        @SerializedName("source")
        val source: Int?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("in_app_product_id")
        val inAppProductId: String? = null
    )
}
