/*
 * Holds fixed link targets for the web views: two full URLs, plus several slash-prefixed paths
 * that a caller must join to a host before loading.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

object MoneyWebViewConstants {
    const val shortLinkUrl = "https://link.example/share"

    /**
     * The FAQ comes in light and dark variants, and the caller picks which one to open.
     */
    const val faqLightPath = "/faqs/com.zentetec.moneykeeper-qa-light"
    const val faqDarkPath = "/faqs/com.zentetec.moneykeeper-qa-dark"

    const val facebookGroupUrl = "https://community.example/groups/app-group"

    const val bonusLogPath = "/invoice/bouns-log"

    const val mallPath = "/invoice/mall"

    const val copyrightPath = "/copyright"

    const val bankBarcodePath = "/einv/bank-barcode"

    const val awardsListPath = "/invoice-awardslist"
}
