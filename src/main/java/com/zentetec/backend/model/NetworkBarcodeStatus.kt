/*
 * Carries a nullable barcode with its creation and policy-acceptance times.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep

@Keep
data class NetworkBarcodeStatus(
    val barcode: String?,
    val createTime: Long,
    val acceptPrivacyPolicyTime: Long,
)
