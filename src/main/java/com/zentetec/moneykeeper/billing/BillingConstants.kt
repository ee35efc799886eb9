/*
 * Holds the subscription product identifiers and the encoded public key used by the billing code,
 * and maps a billing item type to the identifiers to query. Only the subscription type gives a
 * list; in-app and every other type give null.
 */
package com.zentetec.moneykeeper.billing

import com.android.billingclient.api.BillingClient

object BillingConstants {

    // sku
    const val monthlySku = "com.zentetec.moneykeeper.monthly.vip"
    const val yearlySku = "com.zentetec.moneykeeper.yearly.vip"
    /**
     * Order is kept by getSkuList, so a SUBS query asks for the monthly identifier first and the
     * yearly one second.
     */
    val SUBSCRIPTIONS_SKUS = arrayOf(
        monthlySku, yearlySku
    )

    /**
     * Read by BillingManager.verifyValidSignature and passed unchanged to Security.verifyPurchase
     * for each purchase signature check.
     */
    const val publicKey =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAwvrx0yprg9XzLahL0GZItQ1+A8EIXIIoXS+pv65uvWtuRYnXf1P1nzEiUd/cE2QIXdBE13DPWe5n70PLAQpulWeBDqII8EzAVK3W3A9Uo3j3uJ+kadkutmdYWND+Ips/gmRSnAjqTy5E79khc521sqSYnPGq2Mn6+VCrBqWBmaFBWNjm7IBm7befvCg4fx39O6HdAs343XdIkC/2Ziq2VqoDrRt91cGmQ7+bnEHNuTSKaevOi6Gy8hBYwcKF88qr15s6tphCYqWhzXQVQaadb7hFuY6atIo5c372vTNdrxlZLwx6XB820BFGf2U+tDXvle6Y6m0/f295MOUqLZq5WQIDAQAB"

    /**
     * [billingType] can take the values [BillingClient.SkuType.INAPP] or [BillingClient.SkuType.SUBS]
     */
    fun getSkuList(billingType: String): List<String>? {
        // Callers must handle null, because INAPP has no products here.
        return when (billingType) {
            BillingClient.SkuType.INAPP -> null
            BillingClient.SkuType.SUBS -> SUBSCRIPTIONS_SKUS.asList()
            else -> null
        }
    }
}
