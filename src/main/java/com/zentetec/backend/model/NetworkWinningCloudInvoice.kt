/*
 * One winning invoice and its prize, filled by Gson from the annotated JSON keys.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NetworkWinningCloudInvoice(
    @SerializedName("prizeValue")
    val prize: Int,
    @SerializedName("receiptNumber")
    val invoiceNumber: String,
)
