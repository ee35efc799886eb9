/*
 * Starts collecting login barcode events in a new coroutine on the given scope, which ends when
 * the scope is cancelled.
 */
package com.zentetec.moneykeeper.view.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginBarcodeLaunchAction(private val fragment: InvoiceFragment) {
    fun run(scope: CoroutineScope) {
        scope.launch {
            LoginBarcodeFlowCollector(fragment).collect()
        }
    }
}
