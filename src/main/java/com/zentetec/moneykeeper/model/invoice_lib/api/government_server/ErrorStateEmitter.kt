/*
 * Reports a failure to a flow collector: it logs the throwable at error level under the fetchFlow
 * tag, then emits it wrapped in SyncInvoiceState.Error.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import android.util.Log
import com.zentetec.moneykeeper.model.invoice_lib.model.SyncInvoiceState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 在發生錯誤時發送 SyncInvoiceState.Error 狀態。
 */
class ErrorStateEmitter {
    suspend operator fun invoke(collector: FlowCollector<SyncInvoiceState>, throwable: Throwable) {
        Log.e("fetchFlow", "SyncInvoiceState.Error", throwable)
        val state = SyncInvoiceState.Error(throwable)
        collector.emit(state)
    }
}
