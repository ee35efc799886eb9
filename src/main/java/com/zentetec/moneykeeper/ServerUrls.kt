package com.zentetec.moneykeeper

@Suppress("MemberVisibilityCanBePrivate")
object ServerUrls {
    /**
     * Neither base address ends with a slash, so appended paths need their own.
     */
    val moneyUrl: String = "https://www.app-portal.example"

    val einvoiceUrl: String = "https://receipts.app-portal.example"
}
