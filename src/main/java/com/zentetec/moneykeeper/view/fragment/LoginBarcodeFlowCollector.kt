/*
 * Collects login barcode events with collectLatest, so a new event cancels a previous one that is
 * still suspended.
 */
package com.zentetec.moneykeeper.view.fragment

import kotlinx.coroutines.flow.collectLatest

class LoginBarcodeFlowCollector(private val fragment: InvoiceFragment) {
    suspend fun collect() {
        fragment.loginBarcodeViewModel.loginBarcodeEventFlow.collectLatest {
            LoginBarcodeEventCollector(fragment).onEvent(it)
        }
    }
}
