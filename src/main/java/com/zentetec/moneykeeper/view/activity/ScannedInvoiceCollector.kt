/*
 * Builds a block that launches a child coroutine to collect the activity's scanned-invoice flow.
 */
package com.zentetec.moneykeeper.view.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ScanInvoiceActivity.scannedInvoiceCollector(): suspend CoroutineScope.()->Unit = {
    launch {
        collectScannedInvoiceFlow()
    }
}
